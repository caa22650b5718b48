/*
 * Resolves an Android layout resource id plus an inflated view to the data binding object for that
 * layout, for the 66 layouts listed in the fenvelia resource package. A layout id first goes
 * through INTERNAL_LAYOUT_ID_LOOKUP, which the static block fills, to get an internal index from 1
 * to 66. getDataBinder then switches on that index, checks the view's tag against the one string
 * that layout's root must carry, and builds the matching binding class from the given component
 * and view. Ids missing from the table give null, and collectDependencies names the androidx base
 * adapters mapper as this mapper's only dependency. Keeping a layout bindable needs a constant, a
 * put and a case that all agree on one index.
 */
package aistudio.fluidwallpaper.livefluid;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import b.MessageFormatter;

import app.databinding.PreviewBinding;
import app.databinding.PreviewActivityBinding;
import app.databinding.ResultBinding;
import app.databinding.PresetListBinding2;
import app.databinding.WallpaperListBinding2;
import app.databinding.InspirationBindingImpl;
import app.databinding.ThemeTabsBinding;
import app.databinding.MainTabsBinding;
import app.databinding.LanguageBinding;
import app.databinding.TabSettingsBinding2;
import app.databinding.HomeScreenBinding;
import app.databinding.OnboardingBinding;
import app.databinding.MainLayoutBinding2;
import app.databinding.PermissionBinding;
import app.databinding.PremiumActivityBinding;
import app.databinding.EditorBinding;
import app.databinding.SettingsBinding;
import app.databinding.SplashScreenBinding;
import app.databinding.HomeBinding;
import app.databinding.SettingsBindingImpl;
import app.databinding.LiveFluidBinding;
import app.databinding.PlayerScreenBinding;
import app.databinding.NativeAdContentBinding;
import app.databinding.ShimmerNativeAdBinding;
import app.databinding.DownloadOptionsBinding;
import app.databinding.BottomSheetThemeBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.PermissionDialogBinding;
import app.databinding.RegenOptionsBinding;
import app.databinding.LoadingBinding;
import app.databinding.LoadingBindingImpl;
import app.databinding.LoadingScreenBinding;
import app.databinding.PermissionDialogBinding2;
import app.databinding.RatingBinding;
import app.databinding.CreateFileBinding;
import app.databinding.SetWallpaperOptionsBinding;
import app.databinding.ShareQrBinding;
import app.databinding.PreviewBinding2;
import app.databinding.DialogWatchAdBinding;
import app.databinding.LoadingListBinding;
import app.databinding.PresetListBinding;
import app.databinding.CategoryPagerBinding;
import app.databinding.AboutBinding;
import app.databinding.TabPagerBinding;
import app.databinding.RootBindingImpl;
import app.databinding.CustomThemeListBinding;
import app.databinding.WallpaperItemBinding;
import app.databinding.ItemContentBinding;
import app.databinding.FluidSettingsContentBinding;
import app.databinding.ImageLoadingBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.ItemMusicBinding;
import app.databinding.GuideItemViewBinding;
import app.databinding.VolumeItemBinding;
import app.databinding.PresetItemBinding;
import app.databinding.ThemeFilterBinding;
import app.databinding.TabBarItemsBinding;
import app.databinding.PresetItemBindingImpl;
import app.databinding.PresetItemBinding3;
import app.databinding.AdsContainerBinding;
import app.databinding.ContainerBinding;
import app.databinding.AddItemBinding;
import app.databinding.CustomThemesBinding;
import app.databinding.NativeAdBinding;
import app.databinding.TabSettingsBinding;
import app.databinding.MusicPlayerViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The two getDataBinder overloads and collectDependencies override the androidx DataBinderMapper
 * contract. All three are declared final, so a subclass cannot change how ids, tags and binding
 * classes are paired.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indices run from 1 to 66 with no gaps and no repeats, and none is 0. That matters
   * because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as
   * an unknown layout. A constant set to 0 would make its layout look unknown and return null. Two
   * constants sharing one value would be duplicate case labels within one switch, or would leave
   * the later case unreachable if they sat in different switches.
   */
  private static final int LAYOUT_ACTIVITYAIWALLPAPERPREVIEWFULL = 1;

  private static final int LAYOUT_ACTIVITYAIWALLPAPERVIEW = 2;

  private static final int LAYOUT_ACTIVITYCREATEDONE = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMTHEMES = 4;

  private static final int LAYOUT_ACTIVITYCUSTOMWALLPAPER = 5;

  private static final int LAYOUT_ACTIVITYGENERATIONWALLPAPER = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYHOMENEW = 8;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 9;

  private static final int LAYOUT_ACTIVITYLWP = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYONBOARDING = 12;

  private static final int LAYOUT_ACTIVITYONBOARDINGPREVIEW = 13;

  private static final int LAYOUT_ACTIVITYPERMISSION = 14;

  private static final int LAYOUT_ACTIVITYPREMIUM = 15;

  private static final int LAYOUT_ACTIVITYRESULTAIWALLPAPER = 16;

  private static final int LAYOUT_ACTIVITYSETTING = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_ACTIVITYTHEMES = 19;

  private static final int LAYOUT_ACTIVITYWALLPAPER = 20;

  private static final int LAYOUT_ACTIVITYWALLPAPERFULLSCREEN = 21;

  private static final int LAYOUT_ACTIVITYWALLPAPERLIVEVIEW = 22;

  private static final int LAYOUT_ADSSHIMMERNATIVEPERMISSION = 23;

  private static final int LAYOUT_ADSSHIMMERNATIVESMALL = 24;

  private static final int LAYOUT_BOTTOMDIALOGDOWNLOADWALLPAPER = 25;

  private static final int LAYOUT_BOTTOMSHEETTHEME = 26;

  private static final int LAYOUT_DIALOGDELETETHEMEAPP = 27;

  private static final int LAYOUT_DIALOGERRORNETWORK = 28;

  private static final int LAYOUT_DIALOGGENERATIONBOTTOM = 29;

  private static final int LAYOUT_DIALOGLOADINGGENIMAGE = 30;

  private static final int LAYOUT_DIALOGLOADINGPRESET = 31;

  private static final int LAYOUT_DIALOGLOADINGPRESET2 = 32;

  private static final int LAYOUT_DIALOGPREMIUMREGISTRATIONFAILED = 33;

  private static final int LAYOUT_DIALOGRATINGAPP = 34;

  private static final int LAYOUT_DIALOGSETNAME = 35;

  private static final int LAYOUT_DIALOGSETWALLPAPER = 36;

  private static final int LAYOUT_DIALOGSHAREIMAGE = 37;

  private static final int LAYOUT_DIALOGTRYPROMPT = 38;

  private static final int LAYOUT_DIALOGWATCHAD = 39;

  private static final int LAYOUT_FRAGMENTAIWALLPAPER = 40;

  private static final int LAYOUT_FRAGMENTPRESETFRAGMENTMAIN = 41;

  private static final int LAYOUT_FRAGMENTTABAIWALLPARER = 42;

  private static final int LAYOUT_FRAGMENTTABSETTING = 43;

  private static final int LAYOUT_FRAGMENTTABTHEME = 44;

  private static final int LAYOUT_FRAGMENTTABYOURCUSTOM = 45;

  private static final int LAYOUT_FRAGMENTTHEMES = 46;

  private static final int LAYOUT_ITEMAIWALLPAPER = 47;

  private static final int LAYOUT_ITEMAIWALLPAPERCATEGORY = 48;

  private static final int LAYOUT_ITEMBOTTOMCONTROL = 49;

  /**
   * 50 is the highest index with a case in the first switch of getDataBinder. Indices 1 to 50
   * either return a binding or throw there, so they never reach the second switch.
   */
  private static final int LAYOUT_ITEMCUSTOMIMAGE = 50;

  /**
   * From 51 upward, indices pass through the first switch without matching any case and are
   * handled by the second switch.
   */
  private static final int LAYOUT_ITEMLANGUAGE = 51;

  private static final int LAYOUT_ITEMMUSIC = 52;

  private static final int LAYOUT_ITEMONBOARDING = 53;

  private static final int LAYOUT_ITEMSOUND = 54;

  private static final int LAYOUT_ITEMSTYLEWALLPAPER = 55;

  private static final int LAYOUT_ITEMTABBARTHEME = 56;

  private static final int LAYOUT_ITEMTABMENUHOME = 57;

  private static final int LAYOUT_ITEMWALLPAPER = 58;

  private static final int LAYOUT_ITEMWALLPAPERCUSTOM = 59;

  private static final int LAYOUT_ITEMSSHIMMERADSLIST = 60;

  private static final int LAYOUT_LAYOUTEMPTY = 61;

  private static final int LAYOUT_LAYOUTEMPTYCUSTOMTHEME = 62;

  private static final int LAYOUT_LISTWALLPAPERVIEW = 63;

  private static final int LAYOUT_SHIMMERADSSMALL = 64;

  private static final int LAYOUT_TABSETTINGS = 65;

  /**
   * 66 is the highest index and equals both the number of constants and the capacity given to the
   * lookup table. A further layout would take 67 and needs a put in the static block and a case in
   * one of the two switches.
   */
  private static final int LAYOUT_TABSOUNDS = 66;

  // Maps layout resource ids to the internal layout indices used by getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Keys are resource ids from the fenvelia R class, so only layouts of that package are
    // recognised. The capacity passed to the constructor is a sizing hint, not a limit: a 67th put
    // still works and just grows the array. Insert order does not matter, since SparseIntArray
    // keeps its keys sorted for lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.activity_ai_wallpaper_preview_full, LAYOUT_ACTIVITYAIWALLPAPERPREVIEWFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.activity_ai_wallpaper_view, LAYOUT_ACTIVITYAIWALLPAPERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.activity_create_done, LAYOUT_ACTIVITYCREATEDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.activity_custom_themes, LAYOUT_ACTIVITYCUSTOMTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.activity_custom_wallpaper, LAYOUT_ACTIVITYCUSTOMWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.activity_generation_wallpaper, LAYOUT_ACTIVITYGENERATIONWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.activity_home_new, LAYOUT_ACTIVITYHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.activity_lwp, LAYOUT_ACTIVITYLWP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.activity_onboarding_preview, LAYOUT_ACTIVITYONBOARDINGPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.activity_result_ai_wallpaper, LAYOUT_ACTIVITYRESULTAIWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.activity_themes, LAYOUT_ACTIVITYTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.activity_wallpaper, LAYOUT_ACTIVITYWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.activity_wallpaper_full_screen, LAYOUT_ACTIVITYWALLPAPERFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.activity_wallpaper_live_view, LAYOUT_ACTIVITYWALLPAPERLIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.ads_shimmer_native_permission, LAYOUT_ADSSHIMMERNATIVEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.ads_shimmer_native_small, LAYOUT_ADSSHIMMERNATIVESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.bottom_dialog_download_wallpaper, LAYOUT_BOTTOMDIALOGDOWNLOADWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.bottom_sheet_theme, LAYOUT_BOTTOMSHEETTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.dialog_delete_theme_app, LAYOUT_DIALOGDELETETHEMEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.dialog_error_network, LAYOUT_DIALOGERRORNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.dialog_generation_bottom, LAYOUT_DIALOGGENERATIONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.dialog_loading_gen_image, LAYOUT_DIALOGLOADINGGENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.dialog_loading_preset, LAYOUT_DIALOGLOADINGPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.dialog_loading_preset_2, LAYOUT_DIALOGLOADINGPRESET2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.dialog_premium_registration_failed, LAYOUT_DIALOGPREMIUMREGISTRATIONFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.dialog_rating_app, LAYOUT_DIALOGRATINGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.dialog_set_name, LAYOUT_DIALOGSETNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.dialog_set_wallpaper, LAYOUT_DIALOGSETWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.dialog_share_image, LAYOUT_DIALOGSHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.dialog_try_prompt, LAYOUT_DIALOGTRYPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.dialog_watch_ad, LAYOUT_DIALOGWATCHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.fragment_ai_wallpaper, LAYOUT_FRAGMENTAIWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.fragment_preset_fragment_main, LAYOUT_FRAGMENTPRESETFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.fragment_tab_ai_wallparer, LAYOUT_FRAGMENTTABAIWALLPARER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.fragment_tab_setting, LAYOUT_FRAGMENTTABSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.fragment_tab_theme, LAYOUT_FRAGMENTTABTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.fragment_tab_your_custom, LAYOUT_FRAGMENTTABYOURCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.fragment_themes, LAYOUT_FRAGMENTTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.item_ai_wallpaper, LAYOUT_ITEMAIWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.item_ai_wallpaper_category, LAYOUT_ITEMAIWALLPAPERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.item_bottom_control, LAYOUT_ITEMBOTTOMCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.item_custom_image, LAYOUT_ITEMCUSTOMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.item_music, LAYOUT_ITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.item_on_boarding, LAYOUT_ITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.item_sound, LAYOUT_ITEMSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.item_style_wallpaper, LAYOUT_ITEMSTYLEWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.item_tab_bar_theme, LAYOUT_ITEMTABBARTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.item_tab_menu_home, LAYOUT_ITEMTABMENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.item_wallpaper, LAYOUT_ITEMWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.item_wallpaper_custom, LAYOUT_ITEMWALLPAPERCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.items_shimmer_ads_list, LAYOUT_ITEMSSHIMMERADSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.layout_empty_custom_theme, LAYOUT_LAYOUTEMPTYCUSTOMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.list_wallpaper_view, LAYOUT_LISTWALLPAPERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.shimmer_ads_small, LAYOUT_SHIMMERADSSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.tab_settings, LAYOUT_TABSETTINGS);
    // This is the last put, and together the puts give one key per constant, so every index from 1
    // to 66 can come back from get. A constant with no put here would never be returned by the
    // lookup, so its case could not run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(aistudio.fluidwallpaper.livefluid.fenvelia.R.layout.tab_sounds, LAYOUT_TABSOUNDS);
  }

  /**
   * Builds a new list on each call, so each caller gets its own ArrayList. The list holds exactly
   * one mapper, from the androidx base adapters library, listed as this mapper's dependency. The
   * layout ids in INTERNAL_LAYOUT_ID_LOOKUP are answered here and not by that dependency.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below. Adding another dependency only grows the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Works in three steps. It translates the resource id to an internal index, requires a tag on
   * the view, then lets a case compare the exact tag and build the binding. The outcomes are a
   * binding for a known layout with the right tag, null for an id not in the table, and an
   * exception for a known layout whose view has no tag or the wrong one. Example:
   * R.layout.activity_splash gives 18, case 18 is in the first switch, and with tag
   * layout/activity_splash_0 a SplashScreenBinding is returned.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no constant uses 0. An id from another
    // package, or any unlisted layout, therefore yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices go on. For 0 both switches are skipped and the method falls to the
    // final return null. The view is not touched on that path, so a null view fails with a
    // NullPointerException at getTag only when the id is known.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case. Each case compares it by calling equals on
      // the expected String. A tag of another type, or a String that differs in any character,
      // therefore fails the check and reaches the throw rather than causing a ClassCastException.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is rejected before any case runs. This is a
      // plain RuntimeException, while a wrong tag throws IllegalArgumentException, so code that
      // catches only IllegalArgumentException does not catch this one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case ends in a return or a throw, so nothing falls through to the next case, and a
      // matched index from 1 to 50 never reaches the second switch. Which binding class a layout
      // gets is fixed only by this pairing, and class names do not always echo layout names. Find
      // a layout's binding by its tag string rather than by the class name.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAIWALLPAPERPREVIEWFULL: {
          // The expected tag is "layout/" plus the layout name plus "_0". Only this exact string
          // is accepted. A tag naming a different layout, or the same layout with another suffix,
          // falls to the throw below.
          if ("layout/activity_ai_wallpaper_preview_full_0".equals(tag)) {
            return new PreviewBinding(component, view);
          }
          // The message passed to the exception is put together by MessageFormatter.concat from
          // the fixed text and the received tag object. The failure therefore carries the tag the
          // view actually had next to the layout it was checked against.
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_ai_wallpaper_preview_full is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYAIWALLPAPERVIEW: {
          if ("layout/activity_ai_wallpaper_view_0".equals(tag)) {
            return new PreviewActivityBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_ai_wallpaper_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCREATEDONE: {
          if ("layout/activity_create_done_0".equals(tag)) {
            return new ResultBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_create_done is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCUSTOMTHEMES: {
          if ("layout/activity_custom_themes_0".equals(tag)) {
            return new PresetListBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_custom_themes is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCUSTOMWALLPAPER: {
          if ("layout/activity_custom_wallpaper_0".equals(tag)) {
            return new WallpaperListBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_custom_wallpaper is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYGENERATIONWALLPAPER: {
          if ("layout/activity_generation_wallpaper_0".equals(tag)) {
            return new InspirationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_generation_wallpaper is invalid. Received: ", tag));
        }
        // Example: R.layout.activity_home maps to 7 and lands here. A view tagged
        // layout/activity_home_new_0 fails this equals and throws, even though that tag is valid
        // for index 8 in the next case. The tag must match the id passed in, not merely name some
        // known layout.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ThemeTabsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_home is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYHOMENEW: {
          if ("layout/activity_home_new_0".equals(tag)) {
            return new MainTabsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_home_new is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new LanguageBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_language is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLWP: {
          if ("layout/activity_lwp_0".equals(tag)) {
            return new TabSettingsBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_lwp is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new HomeScreenBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_onboarding is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYONBOARDINGPREVIEW: {
          if ("layout/activity_onboarding_preview_0".equals(tag)) {
            return new MainLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_onboarding_preview is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new PermissionBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPREMIUM: {
          if ("layout/activity_premium_0".equals(tag)) {
            return new PremiumActivityBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_premium is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYRESULTAIWALLPAPER: {
          if ("layout/activity_result_ai_wallpaper_0".equals(tag)) {
            return new EditorBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_result_ai_wallpaper is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashScreenBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTHEMES: {
          if ("layout/activity_themes_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_themes is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWALLPAPER: {
          if ("layout/activity_wallpaper_0".equals(tag)) {
            // SettingsBindingImpl here and SettingsBinding at index 17 are separate classes. Each
            // is constructed only when its own layout id and its own tag both match.
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_wallpaper is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWALLPAPERFULLSCREEN: {
          if ("layout/activity_wallpaper_full_screen_0".equals(tag)) {
            return new LiveFluidBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_wallpaper_full_screen is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWALLPAPERLIVEVIEW: {
          if ("layout/activity_wallpaper_live_view_0".equals(tag)) {
            return new PlayerScreenBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_wallpaper_live_view is invalid. Received: ", tag));
        }
        // The two ad shimmer layouts, 23 and 24, build different binding classes. A view inflated
        // from one cannot be bound by passing the other's id, because the tag check would reject
        // it.
        case  LAYOUT_ADSSHIMMERNATIVEPERMISSION: {
          if ("layout/ads_shimmer_native_permission_0".equals(tag)) {
            return new NativeAdContentBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for ads_shimmer_native_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_ADSSHIMMERNATIVESMALL: {
          if ("layout/ads_shimmer_native_small_0".equals(tag)) {
            return new ShimmerNativeAdBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for ads_shimmer_native_small is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMDIALOGDOWNLOADWALLPAPER: {
          if ("layout/bottom_dialog_download_wallpaper_0".equals(tag)) {
            return new DownloadOptionsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for bottom_dialog_download_wallpaper is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETTHEME: {
          if ("layout/bottom_sheet_theme_0".equals(tag)) {
            return new BottomSheetThemeBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for bottom_sheet_theme is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGDELETETHEMEAPP: {
          if ("layout/dialog_delete_theme_app_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_delete_theme_app is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGERRORNETWORK: {
          if ("layout/dialog_error_network_0".equals(tag)) {
            return new PermissionDialogBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_error_network is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGGENERATIONBOTTOM: {
          if ("layout/dialog_generation_bottom_0".equals(tag)) {
            return new RegenOptionsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_generation_bottom is invalid. Received: ", tag));
        }
        // Indices 30, 31 and 32 build LoadingBinding, LoadingBindingImpl and LoadingScreenBinding
        // respectively. Each expects its own tag, so one view can match at most one of them.
        case  LAYOUT_DIALOGLOADINGGENIMAGE: {
          if ("layout/dialog_loading_gen_image_0".equals(tag)) {
            return new LoadingBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_loading_gen_image is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGLOADINGPRESET: {
          if ("layout/dialog_loading_preset_0".equals(tag)) {
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_loading_preset is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGLOADINGPRESET2: {
          // The two preset loading dialogs are told apart by the id passed in and by a tag that
          // differs only in the "_2". For example, a view tagged layout/dialog_loading_preset_0
          // passed with the dialog_loading_preset_2 id fails here and throws.
          if ("layout/dialog_loading_preset_2_0".equals(tag)) {
            return new LoadingScreenBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_loading_preset_2 is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPREMIUMREGISTRATIONFAILED: {
          if ("layout/dialog_premium_registration_failed_0".equals(tag)) {
            return new PermissionDialogBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_premium_registration_failed is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGRATINGAPP: {
          if ("layout/dialog_rating_app_0".equals(tag)) {
            return new RatingBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_rating_app is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSETNAME: {
          if ("layout/dialog_set_name_0".equals(tag)) {
            return new CreateFileBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_set_name is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSETWALLPAPER: {
          if ("layout/dialog_set_wallpaper_0".equals(tag)) {
            return new SetWallpaperOptionsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_set_wallpaper is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSHAREIMAGE: {
          if ("layout/dialog_share_image_0".equals(tag)) {
            return new ShareQrBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_share_image is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGTRYPROMPT: {
          if ("layout/dialog_try_prompt_0".equals(tag)) {
            return new PreviewBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_try_prompt is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGWATCHAD: {
          if ("layout/dialog_watch_ad_0".equals(tag)) {
            return new DialogWatchAdBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_watch_ad is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTAIWALLPAPER: {
          if ("layout/fragment_ai_wallpaper_0".equals(tag)) {
            return new LoadingListBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_ai_wallpaper is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPRESETFRAGMENTMAIN: {
          if ("layout/fragment_preset_fragment_main_0".equals(tag)) {
            return new PresetListBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_preset_fragment_main is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTABAIWALLPARER: {
          if ("layout/fragment_tab_ai_wallparer_0".equals(tag)) {
            return new CategoryPagerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_tab_ai_wallparer is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTABSETTING: {
          if ("layout/fragment_tab_setting_0".equals(tag)) {
            return new AboutBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_tab_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTABTHEME: {
          if ("layout/fragment_tab_theme_0".equals(tag)) {
            return new TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_tab_theme is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTABYOURCUSTOM: {
          if ("layout/fragment_tab_your_custom_0".equals(tag)) {
            // The index 45 layout builds RootBindingImpl. As with every case, a matching tag is
            // required before the constructor runs, so an untagged or mistagged view never reaches
            // it.
            return new RootBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_tab_your_custom is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTHEMES: {
          if ("layout/fragment_themes_0".equals(tag)) {
            return new CustomThemeListBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_themes is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMAIWALLPAPER: {
          if ("layout/item_ai_wallpaper_0".equals(tag)) {
            return new WallpaperItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_ai_wallpaper is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMAIWALLPAPERCATEGORY: {
          if ("layout/item_ai_wallpaper_category_0".equals(tag)) {
            return new ItemContentBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_ai_wallpaper_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBOTTOMCONTROL: {
          if ("layout/item_bottom_control_0".equals(tag)) {
            return new FluidSettingsContentBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_bottom_control is invalid. Received: ", tag));
        }
        // This is the last case of the first switch, at index 50. Any index from 51 to 66 has
        // matched nothing so far and drops out of this switch unchanged.
        case  LAYOUT_ITEMCUSTOMIMAGE: {
          if ("layout/item_custom_image_0".equals(tag)) {
            return new ImageLoadingBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_custom_image is invalid. Received: ", tag));
        }
      }
      // Reached only for indices 51 to 66, since every case above returns or throws. A case added
      // to either switch must use an index not already used in the other, or the later of the two
      // would never run.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new LanguageItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_language is invalid. Received: ", tag));
        }
        // Example: R.layout.item_music maps to 52, the first switch has no case 52, and control
        // arrives here. With tag layout/item_music_0 it returns an ItemMusicBinding; with any
        // other non-null tag it throws IllegalArgumentException.
        case  LAYOUT_ITEMMUSIC: {
          if ("layout/item_music_0".equals(tag)) {
            return new ItemMusicBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_music is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMONBOARDING: {
          if ("layout/item_on_boarding_0".equals(tag)) {
            return new GuideItemViewBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_on_boarding is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSOUND: {
          if ("layout/item_sound_0".equals(tag)) {
            return new VolumeItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_sound is invalid. Received: ", tag));
        }
        // Three wallpaper item layouts, 55, 58 and 59, build PresetItemBinding,
        // PresetItemBindingImpl and PresetItemBinding3 respectively. Each class is built only for
        // its own id and tag pair, so swapping ids between adapters makes the tag check fail.
        case  LAYOUT_ITEMSTYLEWALLPAPER: {
          if ("layout/item_style_wallpaper_0".equals(tag)) {
            return new PresetItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_style_wallpaper is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTABBARTHEME: {
          if ("layout/item_tab_bar_theme_0".equals(tag)) {
            return new ThemeFilterBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_tab_bar_theme is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTABMENUHOME: {
          if ("layout/item_tab_menu_home_0".equals(tag)) {
            return new TabBarItemsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_tab_menu_home is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWALLPAPER: {
          if ("layout/item_wallpaper_0".equals(tag)) {
            return new PresetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_wallpaper is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWALLPAPERCUSTOM: {
          if ("layout/item_wallpaper_custom_0".equals(tag)) {
            return new PresetItemBinding3(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_wallpaper_custom is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSSHIMMERADSLIST: {
          if ("layout/items_shimmer_ads_list_0".equals(tag)) {
            return new AdsContainerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for items_shimmer_ads_list is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new ContainerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for layout_empty is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTEMPTYCUSTOMTHEME: {
          if ("layout/layout_empty_custom_theme_0".equals(tag)) {
            return new AddItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for layout_empty_custom_theme is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTWALLPAPERVIEW: {
          if ("layout/list_wallpaper_view_0".equals(tag)) {
            return new CustomThemesBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for list_wallpaper_view is invalid. Received: ", tag));
        }
        case  LAYOUT_SHIMMERADSSMALL: {
          if ("layout/shimmer_ads_small_0".equals(tag)) {
            return new NativeAdBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for shimmer_ads_small is invalid. Received: ", tag));
        }
        case  LAYOUT_TABSETTINGS: {
          if ("layout/tab_settings_0".equals(tag)) {
            return new TabSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for tab_settings is invalid. Received: ", tag));
        }
        // Index 66 is the last case. An index that passed the positive check but had no case in
        // either switch would leave both switches and reach the return null below.
        case  LAYOUT_TABSOUNDS: {
          if ("layout/tab_sounds_0".equals(tag)) {
            return new MusicPlayerViewBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for tab_sounds is invalid. Received: ", tag));
        }
      }
    }
    // Returned when layoutId is not in the table, and also for a positive index with no case. No
    // exception is thrown on this path, so a layout left out of the switches shows up as a null
    // binding rather than as an error.
    return null;
  }

  /**
   * This overload takes an array of root views for one layout id. It returns null for an empty
   * array and for an id that is not in the table. For a known id it reads the tag of the first
   * view only and throws a RuntimeException when that tag is null; the other elements are never
   * read. In every remaining case it returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before the lookup, so views[0] below is never read from an empty array. A
    // null array instead throws a NullPointerException at views.length.
    if(views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, and 0 again means the id is not one of
    // this mapper's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected. A null element at index 0 throws a
      // NullPointerException at getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an id not in the table, and for a known id whose first view carries a non-null
    // tag.
    return null;
  }
}
