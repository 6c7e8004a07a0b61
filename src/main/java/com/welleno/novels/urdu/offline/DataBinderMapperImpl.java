/*
 * Turns a layout resource id plus the root view's tag into the matching generated binding object
 * for the app's 21 layouts. getDataBinder first maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 21. It then checks the view's tag against
 * the exact string expected for that layout and constructs the binding. getLayoutId runs the
 * reverse mapping from tag string to resource id, and convertBrIdToString turns BR ids back into
 * property names. collectDependencies returns mappers from two libraries.
 */
package com.welleno.novels.urdu.offline;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welleno.novels.urdu.offline.databinding.ActivityEnglishBindingImpl;
import com.welleno.novels.urdu.offline.databinding.ActivityHealingBindingImpl;
import com.welleno.novels.urdu.offline.databinding.ActivityHeartBindingImpl;
import com.welleno.novels.urdu.offline.databinding.ActivityHomeBindingImpl;
import com.welleno.novels.urdu.offline.databinding.ActivityLoveBindingImpl;
import com.welleno.novels.urdu.offline.databinding.ActivityNovelBindingImpl;
import com.welleno.novels.urdu.offline.databinding.ActivityNovelDetailBindingImpl;
import com.welleno.novels.urdu.offline.databinding.ActivityNovelListBindingImpl;
import com.welleno.novels.urdu.offline.databinding.ActivityPagesBindingImpl;
import com.welleno.novels.urdu.offline.databinding.ActivityReadBindingImpl;
import com.welleno.novels.urdu.offline.databinding.ActivitySettingsBindingImpl;
import com.welleno.novels.urdu.offline.databinding.ActivitySplashBindingImpl;
import com.welleno.novels.urdu.offline.databinding.FragmentHomeBindingImpl;
import com.welleno.novels.urdu.offline.databinding.ItemEpisodeBindingImpl;
import com.welleno.novels.urdu.offline.databinding.ItemHomeBindingImpl;
import com.welleno.novels.urdu.offline.databinding.ItemNovelListBindingImpl;
import com.welleno.novels.urdu.offline.databinding.ItemPagerBindingImpl;
import com.welleno.novels.urdu.offline.databinding.LayoutAlertPuopupBindingImpl;
import com.welleno.novels.urdu.offline.databinding.LayoutColorPuopupBindingImpl;
import com.welleno.novels.urdu.offline.databinding.LayoutEpisodePuopupBindingImpl;
import com.welleno.novels.urdu.offline.databinding.LayoutLockedPuopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout that is not in this table.
   */
  private static final int LAYOUT_ACTIVITYENGLISH = 1;

  private static final int LAYOUT_ACTIVITYHEALING = 2;

  private static final int LAYOUT_ACTIVITYHEART = 3;

  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYLOVE = 5;

  private static final int LAYOUT_ACTIVITYNOVEL = 6;

  private static final int LAYOUT_ACTIVITYNOVELDETAIL = 7;

  private static final int LAYOUT_ACTIVITYNOVELLIST = 8;

  private static final int LAYOUT_ACTIVITYPAGES = 9;

  private static final int LAYOUT_ACTIVITYREAD = 10;

  private static final int LAYOUT_ACTIVITYSETTINGS = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_ITEMEPISODE = 14;

  private static final int LAYOUT_ITEMHOME = 15;

  private static final int LAYOUT_ITEMNOVELLIST = 16;

  private static final int LAYOUT_ITEMPAGER = 17;

  private static final int LAYOUT_LAYOUTALERTPUOPUP = 18;

  private static final int LAYOUT_LAYOUTCOLORPUOPUP = 19;

  private static final int LAYOUT_LAYOUTEPISODEPUOPUP = 20;

  private static final int LAYOUT_LAYOUTLOCKEDPUOPUP = 21;

  /**
   * Keys are layout resource ids and values are the local numbers above; the initial capacity of
   * 21 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Filled once when the class is initialized, so the table is complete before any getDataBinder
    // call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_english, LAYOUT_ACTIVITYENGLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_healing, LAYOUT_ACTIVITYHEALING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heart, LAYOUT_ACTIVITYHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_love, LAYOUT_ACTIVITYLOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel, LAYOUT_ACTIVITYNOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel_detail, LAYOUT_ACTIVITYNOVELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel_list, LAYOUT_ACTIVITYNOVELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pages, LAYOUT_ACTIVITYPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read, LAYOUT_ACTIVITYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episode, LAYOUT_ITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_novel_list, LAYOUT_ITEMNOVELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pager, LAYOUT_ITEMPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_puopup, LAYOUT_LAYOUTALERTPUOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_color_puopup, LAYOUT_LAYOUTCOLORPUOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_episode_puopup, LAYOUT_LAYOUTEPISODEPUOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_locked_puopup, LAYOUT_LAYOUTLOCKEDPUOPUP);
  }

  /**
   * Single-root lookup: returns a new binding for a known layout, returns null for an unknown
   * layout id, and throws when the tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_read gives 10, while any id that was never put in the table gives
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are layouts of this module; for any other id the tag is never read and
    // the method returns null.
    if(localizedLayoutId > 0) {
      // The binding is chosen by the resource id and the tag together, so a root view without a
      // tag cannot be matched and the call fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same rule: the tag must equal its own layout's string exactly, or
      // an IllegalArgumentException names the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYENGLISH: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // throws the descriptive exception instead of a ClassCastException.
          if ("layout/activity_english_0".equals(tag)) {
            return new ActivityEnglishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_english is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALING: {
          if ("layout/activity_healing_0".equals(tag)) {
            return new ActivityHealingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_healing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEART: {
          if ("layout/activity_heart_0".equals(tag)) {
            return new ActivityHeartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_heart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOVE: {
          if ("layout/activity_love_0".equals(tag)) {
            return new ActivityLoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_love is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVEL: {
          if ("layout/activity_novel_0".equals(tag)) {
            return new ActivityNovelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_novel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVELDETAIL: {
          if ("layout/activity_novel_detail_0".equals(tag)) {
            return new ActivityNovelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_novel_detail is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.activity_novel_list gives 8; the tag
        // layout/activity_novel_list_0 returns ActivityNovelListBindingImpl, and any other tag
        // throws.
        case  LAYOUT_ACTIVITYNOVELLIST: {
          if ("layout/activity_novel_list_0".equals(tag)) {
            return new ActivityNovelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_novel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAGES: {
          if ("layout/activity_pages_0".equals(tag)) {
            return new ActivityPagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREAD: {
          if ("layout/activity_read_0".equals(tag)) {
            return new ActivityReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Fragment, list-item and popup layouts go through the same id-then-tag check as the
        // activity layouts.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPISODE: {
          if ("layout/item_episode_0".equals(tag)) {
            return new ItemEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOVELLIST: {
          if ("layout/item_novel_list_0".equals(tag)) {
            return new ItemNovelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_novel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGER: {
          if ("layout/item_pager_0".equals(tag)) {
            return new ItemPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALERTPUOPUP: {
          if ("layout/layout_alert_puopup_0".equals(tag)) {
            return new LayoutAlertPuopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_alert_puopup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOLORPUOPUP: {
          if ("layout/layout_color_puopup_0".equals(tag)) {
            return new LayoutColorPuopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_color_puopup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEPISODEPUOPUP: {
          if ("layout/layout_episode_puopup_0".equals(tag)) {
            return new LayoutEpisodePuopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_episode_puopup is invalid. Received: " + tag);
        }
        // Local number 21 is the last one. Adding a layout needs a new constant, an entry in
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here and a tag entry in InnerLayoutIdLookup, all with
        // the same spelling.
        case  LAYOUT_LAYOUTLOCKEDPUOPUP: {
          if ("layout/layout_locked_puopup_0".equals(tag)) {
            return new LayoutLockedPuopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_locked_puopup is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, because the switch covers all 21 local numbers
    // and every case either returns or throws.
    return null;
  }

  /**
   * Multi-root lookup that takes an array of root views instead of one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also avoids indexing views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view has a tag still ends in null;
      // only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer from the map would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get without a default returns null, so any id outside 0 to 10 yields null rather
    // than a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call; its capacity of 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.ilhasoft.support.validation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built the first time convertBrIdToString touches sKeys. Each entry
   * mirrors a BR constant one for one, for example 4 maps to isDark.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "color");
      sKeys.put(3, "data");
      sKeys.put(4, "isDark");
      sKeys.put(5, "isParent");
      sKeys.put(6, "max");
      sKeys.put(7, "name");
      sKeys.put(8, "textColor");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "zoomIn");
    }
  }

  /**
   * Inverse of the tag strings tested in getDataBinder, built on the first getLayoutId call with a
   * non-null tag. Each key must be spelled exactly as the matching case checks it, or the two
   * lookups disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Example: getLayoutId("layout/activity_english_0") returns R.layout.activity_english, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to local number 1.
      sKeys.put("layout/activity_english_0", R.layout.activity_english);
      sKeys.put("layout/activity_healing_0", R.layout.activity_healing);
      sKeys.put("layout/activity_heart_0", R.layout.activity_heart);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_love_0", R.layout.activity_love);
      sKeys.put("layout/activity_novel_0", R.layout.activity_novel);
      sKeys.put("layout/activity_novel_detail_0", R.layout.activity_novel_detail);
      sKeys.put("layout/activity_novel_list_0", R.layout.activity_novel_list);
      sKeys.put("layout/activity_pages_0", R.layout.activity_pages);
      sKeys.put("layout/activity_read_0", R.layout.activity_read);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/item_episode_0", R.layout.item_episode);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_novel_list_0", R.layout.item_novel_list);
      sKeys.put("layout/item_pager_0", R.layout.item_pager);
      sKeys.put("layout/layout_alert_puopup_0", R.layout.layout_alert_puopup);
      sKeys.put("layout/layout_color_puopup_0", R.layout.layout_color_puopup);
      sKeys.put("layout/layout_episode_puopup_0", R.layout.layout_episode_puopup);
      // Last of the 21 tag entries, matching the map's initial capacity of 21 and the 21 cases in
      // getDataBinder.
      sKeys.put("layout/layout_locked_puopup_0", R.layout.layout_locked_puopup);
    }
  }
}
