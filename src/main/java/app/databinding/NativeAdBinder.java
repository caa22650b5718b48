/*
 * Checks that a native ad view contains the seven child views the ad layout needs, and fails at
 * once with a named error otherwise. bindViews looks each child up by ID in a fixed order and
 * stops at the first null result from ViewFinder.find. It returns normally only when every lookup
 * succeeds, and it keeps no reference to the views it finds.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

import viewutils.ViewFinder;

public final class NativeAdBinder {
    // Checks that the native ad layout holds every required child view.
    @NonNull
    public static void bindViews(@NonNull View view) {
        TextViewApp adAdvertiser;
        ImageView adAppIcon;
        TextViewApp adBody;
        Button adCallToAction;
        TextViewApp adHeadline;
        MediaView adMedia;
        RelativeLayout adUnitContent;
        
        // Set to each ID just before that ID is looked up, so when a lookup returns null it
        // already holds the ID of the missing view.
        int lookupResult = R.id.ad_advertiser;
        adAdvertiser = (TextViewApp) ViewFinder.find(R.id.ad_advertiser, view);
        if (adAdvertiser != null) {
            lookupResult = R.id.ad_app_icon;
            adAppIcon = (ImageView) ViewFinder.find(R.id.ad_app_icon, view);
            if (adAppIcon != null) {
                lookupResult = R.id.ad_body;
                adBody = (TextViewApp) ViewFinder.find(R.id.ad_body, view);
                if (adBody != null) {
                    lookupResult = R.id.ad_call_to_action;
                    adCallToAction = (Button) ViewFinder.find(R.id.ad_call_to_action, view);
                    if (adCallToAction != null) {
                        lookupResult = R.id.ad_headline;
                        adHeadline = (TextViewApp) ViewFinder.find(R.id.ad_headline, view);
                        if (adHeadline != null) {
                            lookupResult = R.id.ad_media;
                            adMedia = (MediaView) ViewFinder.find(R.id.ad_media, view);
                            if (adMedia != null) {
                                lookupResult = R.id.ad_unit_content;
                                adUnitContent = (RelativeLayout) ViewFinder.find(R.id.ad_unit_content, view);
                                if (adUnitContent != null) {
                                    // Reached only after all seven lookups succeed; the passed
                                    // view itself is then cast to ShimmerFrameLayout, so a view of
                                    // another type ends in ClassCastException instead of
                                    // returning.
                                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) view;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the first three children exist but R.id.ad_call_to_action does not,
        // lookupResult holds that ID and the message ends with its full resource name from
        // Resources.getResourceName.
        String resourceName = view.getResources().getResourceName(lookupResult);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
