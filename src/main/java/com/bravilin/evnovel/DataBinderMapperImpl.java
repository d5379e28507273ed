/*
 * Resolves layout resource IDs and view tags into binding objects for the androidx data binding
 * library, across 42 layouts. getDataBinder maps a resource ID to a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the "layout/<name>_0"
 * string for that code and builds the matching binding. Unknown IDs yield null, so the mappers
 * from collectDependencies can answer instead. getLayoutId goes from a tag back to a resource ID
 * through InnerLayoutIdLookup, and convertBrIdToString turns numeric property IDs into names
 * through InnerBrLookup. The three tables are static and are filled in static initializers when
 * their class loads.
 */
package com.bravilin.evnovel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.evnovel.databinding.BaseFragmentListBindingImpl;
import com.bravilin.evnovel.databinding.BaseItemRecyclerBindingImpl;
import com.bravilin.evnovel.databinding.DialogBaseLayoutBindingImpl;
import com.bravilin.evnovel.databinding.DialogBottomDelBindingImpl;
import com.bravilin.evnovel.databinding.DialogChooseSenderBindingImpl;
import com.bravilin.evnovel.databinding.DialogDelTipsBindingImpl;
import com.bravilin.evnovel.databinding.DialogEtLayoutBindingImpl;
import com.bravilin.evnovel.databinding.DialogHintLayoutBindingImpl;
import com.bravilin.evnovel.databinding.DialogListLayoutBindingImpl;
import com.bravilin.evnovel.databinding.DialogMailBoxListBindingImpl;
import com.bravilin.evnovel.databinding.DialogRecoverBindingImpl;
import com.bravilin.evnovel.databinding.DialogReplyBindingImpl;
import com.bravilin.evnovel.databinding.DialogSaveDraftBindingImpl;
import com.bravilin.evnovel.databinding.DialogSendingBindingImpl;
import com.bravilin.evnovel.databinding.DialogTipsGetCodeBindingImpl;
import com.bravilin.evnovel.databinding.EmptyListLayoutBindingImpl;
import com.bravilin.evnovel.databinding.FragmentAddMailBindingImpl;
import com.bravilin.evnovel.databinding.FragmentHomePageBindingImpl;
import com.bravilin.evnovel.databinding.FragmentMailBoxBindingImpl;
import com.bravilin.evnovel.databinding.FragmentMailDetailBindingImpl;
import com.bravilin.evnovel.databinding.FragmentMineBindingImpl;
import com.bravilin.evnovel.databinding.FragmentOthersListBindingImpl;
import com.bravilin.evnovel.databinding.FragmentSearchBindingImpl;
import com.bravilin.evnovel.databinding.FragmentSelectListBindingImpl;
import com.bravilin.evnovel.databinding.FragmentTabHomeBindingImpl;
import com.bravilin.evnovel.databinding.FragmentTestBindingImpl;
import com.bravilin.evnovel.databinding.FragmentTestTab2BindingImpl;
import com.bravilin.evnovel.databinding.FragmentTestTabBindingImpl;
import com.bravilin.evnovel.databinding.FragmentVipBindingImpl;
import com.bravilin.evnovel.databinding.FragmentWriteBindingImpl;
import com.bravilin.evnovel.databinding.ItemDialogBindingImpl;
import com.bravilin.evnovel.databinding.ItemFileBindingImpl;
import com.bravilin.evnovel.databinding.ItemGoodBindingImpl;
import com.bravilin.evnovel.databinding.ItemImageBindingImpl;
import com.bravilin.evnovel.databinding.ItemMailBindingImpl;
import com.bravilin.evnovel.databinding.ItemMailBoxBindingImpl;
import com.bravilin.evnovel.databinding.ItemMailChangeBindingImpl;
import com.bravilin.evnovel.databinding.ItemSearchHistoryBindingImpl;
import com.bravilin.evnovel.databinding.ItemSelectBindingImpl;
import com.bravilin.evnovel.databinding.ItemSendChooseBindingImpl;
import com.bravilin.evnovel.databinding.MineItemBindingImpl;
import com.bravilin.evnovel.databinding.TestFragmentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding library asks this mapper for bindings of its layouts. Adding a layout needs
 * four matching edits, all with the same name and tag: a new LAYOUT_ constant, a row in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a row in InnerLayoutIdLookup. If any of
 * them is missing, the lookups disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 42 in the alphabetical order of the layout names. They must stay
   * above 0 and distinct. SparseIntArray.get returns 0 for a missing key, and getDataBinder treats
   * 0 as a layout this mapper does not own. Two layouts sharing a code would reach the same switch
   * case.
   */
  private static final int LAYOUT_BASEFRAGMENTLIST = 1;

  private static final int LAYOUT_BASEITEMRECYCLER = 2;

  private static final int LAYOUT_DIALOGBASELAYOUT = 3;

  private static final int LAYOUT_DIALOGBOTTOMDEL = 4;

  private static final int LAYOUT_DIALOGCHOOSESENDER = 5;

  private static final int LAYOUT_DIALOGDELTIPS = 6;

  private static final int LAYOUT_DIALOGETLAYOUT = 7;

  private static final int LAYOUT_DIALOGHINTLAYOUT = 8;

  private static final int LAYOUT_DIALOGLISTLAYOUT = 9;

  private static final int LAYOUT_DIALOGMAILBOXLIST = 10;

  private static final int LAYOUT_DIALOGRECOVER = 11;

  private static final int LAYOUT_DIALOGREPLY = 12;

  private static final int LAYOUT_DIALOGSAVEDRAFT = 13;

  private static final int LAYOUT_DIALOGSENDING = 14;

  private static final int LAYOUT_DIALOGTIPSGETCODE = 15;

  private static final int LAYOUT_EMPTYLISTLAYOUT = 16;

  private static final int LAYOUT_FRAGMENTADDMAIL = 17;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 18;

  private static final int LAYOUT_FRAGMENTMAILBOX = 19;

  private static final int LAYOUT_FRAGMENTMAILDETAIL = 20;

  private static final int LAYOUT_FRAGMENTMINE = 21;

  private static final int LAYOUT_FRAGMENTOTHERSLIST = 22;

  private static final int LAYOUT_FRAGMENTSEARCH = 23;

  private static final int LAYOUT_FRAGMENTSELECTLIST = 24;

  private static final int LAYOUT_FRAGMENTTABHOME = 25;

  private static final int LAYOUT_FRAGMENTTEST = 26;

  /**
   * fragment_test, fragment_test_tab and fragment_test_tab2 take the consecutive codes 26 to 28,
   * because alphabetical order puts the shorter name first.
   */
  private static final int LAYOUT_FRAGMENTTESTTAB = 27;

  private static final int LAYOUT_FRAGMENTTESTTAB2 = 28;

  private static final int LAYOUT_FRAGMENTVIP = 29;

  private static final int LAYOUT_FRAGMENTWRITE = 30;

  private static final int LAYOUT_ITEMDIALOG = 31;

  private static final int LAYOUT_ITEMFILE = 32;

  private static final int LAYOUT_ITEMGOOD = 33;

  private static final int LAYOUT_ITEMIMAGE = 34;

  private static final int LAYOUT_ITEMMAIL = 35;

  private static final int LAYOUT_ITEMMAILBOX = 36;

  private static final int LAYOUT_ITEMMAILCHANGE = 37;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 38;

  private static final int LAYOUT_ITEMSELECT = 39;

  private static final int LAYOUT_ITEMSENDCHOOSE = 40;

  private static final int LAYOUT_MINEITEM = 41;

  /**
   * 42 is the highest code and equals the number of layouts, which is also the capacity hint given
   * to both lookup tables.
   */
  private static final int LAYOUT_TESTFRAGMENTLIST = 42;

  /**
   * Keys are R.layout resource IDs and values are the local codes above; for example,
   * R.layout.item_mail maps to 35. The 42 passed to the constructor is only an initial capacity,
   * and the array grows if more rows are put. SparseIntArray stores int keys and values without
   * the boxing a HashMap would need.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Runs once during class initialization, so the table is complete before any getDataBinder
    // call reads it. Each row pairs one layout resource with its local code. A layout left out
    // here is never bound by this mapper, even if it has a case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.base_fragment_list, LAYOUT_BASEFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.base_item_recycler, LAYOUT_BASEITEMRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.dialog_base_layout, LAYOUT_DIALOGBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.dialog_bottom_del, LAYOUT_DIALOGBOTTOMDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.dialog_choose_sender, LAYOUT_DIALOGCHOOSESENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.dialog_del_tips, LAYOUT_DIALOGDELTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.dialog_et_layout, LAYOUT_DIALOGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.dialog_hint_layout, LAYOUT_DIALOGHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.dialog_list_layout, LAYOUT_DIALOGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.dialog_mail_box_list, LAYOUT_DIALOGMAILBOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.dialog_recover, LAYOUT_DIALOGRECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.dialog_reply, LAYOUT_DIALOGREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.dialog_save_draft, LAYOUT_DIALOGSAVEDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.dialog_sending, LAYOUT_DIALOGSENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.dialog_tips_get_code, LAYOUT_DIALOGTIPSGETCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.empty_list_layout, LAYOUT_EMPTYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.fragment_add_mail, LAYOUT_FRAGMENTADDMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.fragment_mail_box, LAYOUT_FRAGMENTMAILBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.fragment_mail_detail, LAYOUT_FRAGMENTMAILDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.fragment_others_list, LAYOUT_FRAGMENTOTHERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.fragment_select_list, LAYOUT_FRAGMENTSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.fragment_test_tab, LAYOUT_FRAGMENTTESTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.fragment_test_tab2, LAYOUT_FRAGMENTTESTTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.fragment_write, LAYOUT_FRAGMENTWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.item_dialog, LAYOUT_ITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.item_mail, LAYOUT_ITEMMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.item_mail_box, LAYOUT_ITEMMAILBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.item_mail_change, LAYOUT_ITEMMAILCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.item_select, LAYOUT_ITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.item_send_choose, LAYOUT_ITEMSENDCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.mine_item, LAYOUT_MINEITEM);
    // Last of the 42 rows. Without it, test_fragment_list would get null from getDataBinder even
    // though a case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.evnovel.R.layout.test_fragment_list, LAYOUT_TESTFRAGMENTLIST);
  }

  /**
   * Binds a layout inflated with a single root view. The view argument is the root whose tag
   * identifies the layout, and component is passed unchanged to the binding's constructor.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource ID not in the table gives 0, for example a layout owned by another module, and
    // the method then goes straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each layout root is expected to carry a tag of the form "layout/<name>_0". The tag is read
      // once here and compared in every case below.
      final Object tag = view.getTag();
      // A known layout with no tag on its root throws instead of returning null, since without a
      // tag the binding class cannot be confirmed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local code from 1 through 42 has exactly one case, so a positive code always ends in
      // either a new binding or an exception. Trace: layoutId R.layout.item_mail gives 35, case
      // LAYOUT_ITEMMAIL compares the tag with "layout/item_mail_0", and on a match it returns a
      // new ItemMailBindingImpl. equals is called on the literal, so a tag that is not a String
      // never matches and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_BASEFRAGMENTLIST: {
          // This string must equal the one stored for base_fragment_list in InnerLayoutIdLookup.
          // Changing one without the other makes getLayoutId and getDataBinder disagree.
          if ("layout/base_fragment_list_0".equals(tag)) {
            return new BaseFragmentListBindingImpl(component, view);
          }
          // A wrong tag on a known layout ends here, with the received tag's string form in the
          // message. The exception leaves the method rather than returning null.
          throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMRECYCLER: {
          if ("layout/base_item_recycler_0".equals(tag)) {
            return new BaseItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASELAYOUT: {
          if ("layout/dialog_base_layout_0".equals(tag)) {
            return new DialogBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMDEL: {
          if ("layout/dialog_bottom_del_0".equals(tag)) {
            return new DialogBottomDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_del is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSESENDER: {
          if ("layout/dialog_choose_sender_0".equals(tag)) {
            return new DialogChooseSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELTIPS: {
          if ("layout/dialog_del_tips_0".equals(tag)) {
            return new DialogDelTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_del_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGETLAYOUT: {
          if ("layout/dialog_et_layout_0".equals(tag)) {
            return new DialogEtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_et_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINTLAYOUT: {
          if ("layout/dialog_hint_layout_0".equals(tag)) {
            return new DialogHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTLAYOUT: {
          if ("layout/dialog_list_layout_0".equals(tag)) {
            return new DialogListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAILBOXLIST: {
          if ("layout/dialog_mail_box_list_0".equals(tag)) {
            return new DialogMailBoxListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mail_box_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECOVER: {
          if ("layout/dialog_recover_0".equals(tag)) {
            return new DialogRecoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recover is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPLY: {
          if ("layout/dialog_reply_0".equals(tag)) {
            return new DialogReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVEDRAFT: {
          if ("layout/dialog_save_draft_0".equals(tag)) {
            return new DialogSaveDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDING: {
          if ("layout/dialog_sending_0".equals(tag)) {
            return new DialogSendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sending is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPSGETCODE: {
          if ("layout/dialog_tips_get_code_0".equals(tag)) {
            return new DialogTipsGetCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips_get_code is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLISTLAYOUT: {
          if ("layout/empty_list_layout_0".equals(tag)) {
            return new EmptyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMAIL: {
          if ("layout/fragment_add_mail_0".equals(tag)) {
            return new FragmentAddMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAILBOX: {
          if ("layout/fragment_mail_box_0".equals(tag)) {
            return new FragmentMailBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mail_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAILDETAIL: {
          if ("layout/fragment_mail_detail_0".equals(tag)) {
            return new FragmentMailDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mail_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERSLIST: {
          if ("layout/fragment_others_list_0".equals(tag)) {
            return new FragmentOthersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_others_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTLIST: {
          if ("layout/fragment_select_list_0".equals(tag)) {
            return new FragmentSelectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTTAB: {
          if ("layout/fragment_test_tab_0".equals(tag)) {
            return new FragmentTestTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_tab is invalid. Received: " + tag);
        }
        // The "2" belongs to the layout name fragment_test_tab2, and only the trailing "_0" comes
        // from the tag pattern. This case and LAYOUT_FRAGMENTTESTTAB therefore compare different
        // strings.
        case  LAYOUT_FRAGMENTTESTTAB2: {
          if ("layout/fragment_test_tab2_0".equals(tag)) {
            return new FragmentTestTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_tab2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWRITE: {
          if ("layout/fragment_write_0".equals(tag)) {
            return new FragmentWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_write is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOG: {
          if ("layout/item_dialog_0".equals(tag)) {
            return new ItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILE: {
          if ("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAIL: {
          if ("layout/item_mail_0".equals(tag)) {
            return new ItemMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mail is invalid. Received: " + tag);
        }
        // item_mail_box has its own code, 36, and its own tag. The check is exact equality, so a
        // root tagged "layout/item_mail_0" fails here even though the two share a prefix.
        case  LAYOUT_ITEMMAILBOX: {
          if ("layout/item_mail_box_0".equals(tag)) {
            return new ItemMailBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mail_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAILCHANGE: {
          if ("layout/item_mail_change_0".equals(tag)) {
            return new ItemMailChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mail_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECT: {
          if ("layout/item_select_0".equals(tag)) {
            return new ItemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDCHOOSE: {
          if ("layout/item_send_choose_0".equals(tag)) {
            return new ItemSendChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_choose is invalid. Received: " + tag);
        }
        // fragment_mine includes mine_item as a normal single-root layout, which arrives here.
        case  LAYOUT_MINEITEM: {
          // This check matches the one in the View[] overload, which is the only other place
          // MineItemBindingImpl is built. Both paths must accept the same tag.
          if ("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTFRAGMENTLIST: {
          if ("layout/test_fragment_list_0".equals(tag)) {
            return new TestFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_fragment_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource ID is not in INTERNAL_LAYOUT_ID_LOOKUP, since every code in
    // the table has a case that returns or throws. Null tells the caller that this mapper does not
    // own the layout.
    return null;
  }

  /**
   * Binds a layout whose inflation produced several root views, passed in order as views. Only
   * mine_item is handled here. Every other layout gets null from this overload, even when the
   * single-view overload knows it.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload. For example, R.layout.item_mail gives 35, which
    // has no case below, so control falls out of the switch to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of later views in the array are not read
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as in the single-view overload: a known layout without a tag throws.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            // The whole array goes to the constructor, not only views[0].
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown IDs and for known IDs other than mine_item.
    return null;
  }

  /**
   * Maps a root tag back to its layout resource ID, the inverse of the tag checks in
   * getDataBinder.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0, the same answer as an unknown tag. 0 is never a valid resource ID, so
    // callers can test for it.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag not in the table. Returning that as an int would unbox
    // null and throw NullPointerException, hence the ternary. For example, "layout/item_file_0"
    // returns R.layout.item_file, and "layout/other_0" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property ID into its name using InnerBrLookup.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an ID outside 0 to 28, and that null is returned unchanged.
    // For example, 25 gives "title" and 29 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the library modules this module depends on. Layouts they own resolve to
   * null in this class, so the data binding library can ask these mappers instead. Each call
   * builds a fresh list holding fresh mapper instances.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the 13 mappers added below, and the list returns them in the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.huifualipay.DataBinderMapperImpl());
    result.add(new com.welsalia.huifuwepay.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property names for the numeric IDs used in bindings, 29 entries keyed 0 to 28. As a
   * nested class, its table is built only when the class is first used, such as on the first
   * convertBrIdToString call.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // ID 0 is "_all", the ID the data binding library uses to signal that every property
      // changed. The remaining names follow in alphabetical order from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "click");
      sKeys.put(3, "currentMailAccount");
      sKeys.put(4, "descColor");
      sKeys.put(5, "detail");
      sKeys.put(6, "goneImage");
      sKeys.put(7, "goneRight");
      sKeys.put(8, "icon");
      sKeys.put(9, "imgRs");
      sKeys.put(10, "isGone");
      sKeys.put(11, "isRed");
      sKeys.put(12, "lineColor");
      sKeys.put(13, "loadMoreState");
      sKeys.put(14, "message");
      sKeys.put(15, "onClickBack");
      sKeys.put(16, "onClickCancel");
      sKeys.put(17, "onClickClose");
      sKeys.put(18, "onClickConfirm");
      sKeys.put(19, "onClickJump");
      sKeys.put(20, "onItemClickListener");
      sKeys.put(21, "page");
      sKeys.put(22, "position");
      sKeys.put(23, "receiver");
      sKeys.put(24, "sender");
      sKeys.put(25, "title");
      sKeys.put(26, "titleColor");
      sKeys.put(27, "url");
      // The highest key is 28, so sKeys holds 29 entries, matching its capacity hint.
      sKeys.put(28, "viewModel");
    }
  }

  /**
   * Maps each root tag string to its layout resource ID, covering the same 42 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP. Each key must equal the string compared in the matching
   * getDataBinder case, or the two directions of lookup disagree.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // The keys use the same "layout/<name>_0" form as the root tags. For example,
      // "layout/base_fragment_list_0" returns R.layout.base_fragment_list, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to code 1.
      sKeys.put("layout/base_fragment_list_0", com.bravilin.evnovel.R.layout.base_fragment_list);
      sKeys.put("layout/base_item_recycler_0", com.bravilin.evnovel.R.layout.base_item_recycler);
      sKeys.put("layout/dialog_base_layout_0", com.bravilin.evnovel.R.layout.dialog_base_layout);
      sKeys.put("layout/dialog_bottom_del_0", com.bravilin.evnovel.R.layout.dialog_bottom_del);
      sKeys.put("layout/dialog_choose_sender_0", com.bravilin.evnovel.R.layout.dialog_choose_sender);
      sKeys.put("layout/dialog_del_tips_0", com.bravilin.evnovel.R.layout.dialog_del_tips);
      sKeys.put("layout/dialog_et_layout_0", com.bravilin.evnovel.R.layout.dialog_et_layout);
      sKeys.put("layout/dialog_hint_layout_0", com.bravilin.evnovel.R.layout.dialog_hint_layout);
      sKeys.put("layout/dialog_list_layout_0", com.bravilin.evnovel.R.layout.dialog_list_layout);
      sKeys.put("layout/dialog_mail_box_list_0", com.bravilin.evnovel.R.layout.dialog_mail_box_list);
      sKeys.put("layout/dialog_recover_0", com.bravilin.evnovel.R.layout.dialog_recover);
      sKeys.put("layout/dialog_reply_0", com.bravilin.evnovel.R.layout.dialog_reply);
      sKeys.put("layout/dialog_save_draft_0", com.bravilin.evnovel.R.layout.dialog_save_draft);
      sKeys.put("layout/dialog_sending_0", com.bravilin.evnovel.R.layout.dialog_sending);
      sKeys.put("layout/dialog_tips_get_code_0", com.bravilin.evnovel.R.layout.dialog_tips_get_code);
      sKeys.put("layout/empty_list_layout_0", com.bravilin.evnovel.R.layout.empty_list_layout);
      sKeys.put("layout/fragment_add_mail_0", com.bravilin.evnovel.R.layout.fragment_add_mail);
      sKeys.put("layout/fragment_home_page_0", com.bravilin.evnovel.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_mail_box_0", com.bravilin.evnovel.R.layout.fragment_mail_box);
      sKeys.put("layout/fragment_mail_detail_0", com.bravilin.evnovel.R.layout.fragment_mail_detail);
      sKeys.put("layout/fragment_mine_0", com.bravilin.evnovel.R.layout.fragment_mine);
      sKeys.put("layout/fragment_others_list_0", com.bravilin.evnovel.R.layout.fragment_others_list);
      sKeys.put("layout/fragment_search_0", com.bravilin.evnovel.R.layout.fragment_search);
      sKeys.put("layout/fragment_select_list_0", com.bravilin.evnovel.R.layout.fragment_select_list);
      sKeys.put("layout/fragment_tab_home_0", com.bravilin.evnovel.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_test_0", com.bravilin.evnovel.R.layout.fragment_test);
      sKeys.put("layout/fragment_test_tab_0", com.bravilin.evnovel.R.layout.fragment_test_tab);
      sKeys.put("layout/fragment_test_tab2_0", com.bravilin.evnovel.R.layout.fragment_test_tab2);
      sKeys.put("layout/fragment_vip_0", com.bravilin.evnovel.R.layout.fragment_vip);
      sKeys.put("layout/fragment_write_0", com.bravilin.evnovel.R.layout.fragment_write);
      sKeys.put("layout/item_dialog_0", com.bravilin.evnovel.R.layout.item_dialog);
      sKeys.put("layout/item_file_0", com.bravilin.evnovel.R.layout.item_file);
      sKeys.put("layout/item_good_0", com.bravilin.evnovel.R.layout.item_good);
      sKeys.put("layout/item_image_0", com.bravilin.evnovel.R.layout.item_image);
      sKeys.put("layout/item_mail_0", com.bravilin.evnovel.R.layout.item_mail);
      sKeys.put("layout/item_mail_box_0", com.bravilin.evnovel.R.layout.item_mail_box);
      sKeys.put("layout/item_mail_change_0", com.bravilin.evnovel.R.layout.item_mail_change);
      sKeys.put("layout/item_search_history_0", com.bravilin.evnovel.R.layout.item_search_history);
      sKeys.put("layout/item_select_0", com.bravilin.evnovel.R.layout.item_select);
      sKeys.put("layout/item_send_choose_0", com.bravilin.evnovel.R.layout.item_send_choose);
      // mine_item is the only layout here that getDataBinder can also bind from several root
      // views.
      sKeys.put("layout/mine_item_0", com.bravilin.evnovel.R.layout.mine_item);
      sKeys.put("layout/test_fragment_list_0", com.bravilin.evnovel.R.layout.test_fragment_list);
    }
  }
}
