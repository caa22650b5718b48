// Stand-in for Firebase's Kotlin entry object `Firebase`, the receiver of the product extensions.
package com.google.firebase

object Firebase
