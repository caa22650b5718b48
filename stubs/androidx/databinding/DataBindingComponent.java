/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served):
 * the component that the app's generated-style binding classes take. The app declares no adapters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
