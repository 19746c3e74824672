/*
 * Turns an inflated root view plus a layout resource id into the matching data-binding object, and
 * turns a root-view tag back into a layout resource id. A resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local id from 1 to 62. That id selects a switch block and a
 * case; the case compares the view's tag with one literal, and a match constructs one binding
 * class. getLayoutId(String) goes the other way through LayoutIdLookup.LAYOUT_IDS and answers 0
 * for a null or unknown tag. Both tables are filled by static initializers and are only read
 * afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding2.ProcessingBindingImpl;
import app.databinding2.ModeDialogBindingImpl;
import app.databinding2.SettingsBindingImpl;
import app.databinding2.FeedbackBindingImpl;
import app.databinding2.FolderBindingImpl;
import app.databinding2.RenameDialogBindingImpl;
import app.databinding2.VideoPlayerBinding2;
import app.databinding2.WebViewBinding2;
import app.databinding2.ConvertDialogBinding;
import app.databinding2.ListBinding2;
import app.databinding2.ListBindingImpl;
import app.databinding2.MainBinding;
import app.databinding2.AddFilesBinding;
import app.databinding2.VideoListScreenBinding;
import app.databinding2.CollapsingContainerBindingImpl;
import app.databinding2.AdBannerBindingImpl;
import app.databinding2.MainBindingImpl;
import app.databinding2.AudioInfoBinding;
import app.databinding2.VideoInfoBinding2;
import app.databinding2.FrequencyBinding;
import app.databinding2.ConvertBinding;
import app.databinding2.EditCoverBinding;
import app.databinding2.FolderBrowserBinding;
import app.databinding2.TrimAudioBindingImpl;
import app.databinding2.ConvertActivityBindingImpl;
import app.databinding2.FileListBindingImpl;
import app.databinding2.HomeBinding2;
import app.databinding2.FolderDetailBinding;
import app.databinding2.TabsBinding;
import app.databinding2.VideoSettingsBinding;
import app.databinding2.VideoCutterBinding;
import app.databinding2.VideoInfoBinding;
import app.databinding2.FileInfoBinding;
import app.databinding2.MediaInfoBinding;
import app.databinding2.TrimVideoBindingImpl;
import app.databinding2.VideoPlayerActivityBindingImpl;
import app.databinding2.VideoEditorBindingImpl;
import app.databinding2.SingleViewBinding;
import app.databinding2.LottieListBinding;
import app.databinding2.FolderListBinding;
import app.databinding2.VideoTrimBinding;
import app.databinding2.IntroBinding;
import app.databinding2.ReduceDialogBinding;
import app.databinding2.ResolutionOptionBinding;
import app.databinding2.ProUpgradeBinding;
import app.databinding2.PromoItemBindingImpl;
import app.databinding2.FolderItemBindingImpl;
import app.databinding2.MediaItemBindingImpl;
import app.databinding2.CardItemBinding2;
import app.databinding2.PlusCardBinding;
import app.databinding2.FileItemBinding;
import app.databinding2.FileItemBinding2;
import app.databinding2.FolderItemBinding;
import app.databinding2.AlbumItemBinding;
import app.databinding2.VideoItemBinding;
import app.databinding2.VideoItemBinding2;
import app.databinding2.ThumbnailBinding2;
import app.databinding2.VideoItemBindingImpl;
import app.databinding2.TickItemBindingImpl;
import app.databinding2.HomeBindingImpl;
import app.databinding2.SettingsBinding2;
import app.databinding2.ToolbarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to binding instances, and tag strings back to layout ids, for 62
 * layouts. Four tables must be kept in step: the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the
 * switch cases in the view-based getDataBinder(), and LayoutIdLookup.LAYOUT_IDS. Adding a layout to
 * only some of them either makes getDataBinder() return null for it or makes getLayoutId(String)
 * resolve a tag that no case handles.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put, and getDataBinder() treats any value not above 0 as an unknown layout. The ids then run
   * without gaps up to 62. The block arithmetic in getDataBinder() relies on that numbering to
   * send each id to the switch that holds its case.
   */
  private static final int LAYOUT_ACTIVITYCONVERTING = 1;

  private static final int LAYOUT_ACTIVITYJOINVIDEOSELECTED = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYSELECTEDVIDEOLIST = 4;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 5;

  private static final int LAYOUT_ACTIVITYVIDEOTOAUDIO = 6;

  private static final int LAYOUT_ADVIEW = 7;

  private static final int LAYOUT_BROWSEACTIVITY = 8;

  private static final int LAYOUT_DIALOGFILEINFO = 9;

  private static final int LAYOUT_DIALOGFILEINFOVIDEO = 10;

  private static final int LAYOUT_DIALOGFRAGMENTADVANCE = 11;

  private static final int LAYOUT_DIALOGFRAGMENTAUDIOCUT = 12;

  private static final int LAYOUT_DIALOGFRAGMENTEDITTAG = 13;

  private static final int LAYOUT_DIALOGFRAGMENTVIDEOCUT = 14;

  private static final int LAYOUT_DIALOGRENAME = 15;

  private static final int LAYOUT_DIALOGSELECTEDVIDEOLIST = 16;

  private static final int LAYOUT_DOCUMENTSELECTLAYOUT = 17;

  private static final int LAYOUT_DOCUMENTSELECTLAYOUTDIALOG = 18;

  private static final int LAYOUT_FRAGMENTAUDIOCUTTER = 19;

  private static final int LAYOUT_FRAGMENTCONVERTCONFIRM = 20;

  private static final int LAYOUT_FRAGMENTDEVICESELECT = 21;

  private static final int LAYOUT_FRAGMENTHOME = 22;

  private static final int LAYOUT_FRAGMENTJOINVIDEOINFO = 23;

  private static final int LAYOUT_FRAGMENTLIST = 24;

  private static final int LAYOUT_FRAGMENTOPTIONSELECT = 25;

  private static final int LAYOUT_FRAGMENTREVERSEVIDEO = 26;

  private static final int LAYOUT_FRAGMENTSETTING = 27;

  private static final int LAYOUT_FRAGMENTSLOWMOTION = 28;

  private static final int LAYOUT_FRAGMENTVDAINFO = 29;

  private static final int LAYOUT_FRAGMENTVDOVERVIEW = 30;

  private static final int LAYOUT_FRAGMENTVDVINFO = 31;

  private static final int LAYOUT_FRAGMENTVIDEOCUTTER = 32;

  private static final int LAYOUT_FRAGMENTVIDEODETAIL = 33;

  private static final int LAYOUT_FRAGMENTVIDEOTOAUDIO = 34;

  private static final int LAYOUT_FRAGMENTVIDEOTOAUDIOBLANK = 35;

  private static final int LAYOUT_FRAGMENTVIDEOTOAUDIOLIST = 36;

  private static final int LAYOUT_GALLERYVIEWMERGE = 37;

  private static final int LAYOUT_LAYOUTVIDEOCUTTER = 38;

  private static final int LAYOUT_MERGEACTIVITY = 39;

  private static final int LAYOUT_POPUPADDSUPERSTARS = 40;

  private static final int LAYOUT_POPUPPRIVACY = 41;

  private static final int LAYOUT_POPUPADVANCE = 42;

  private static final int LAYOUT_POPUPWITHOUTBUY = 43;

  private static final int LAYOUT_PREMIUMDIALOG = 44;

  private static final int LAYOUT_RATEDIALOG = 45;

  private static final int LAYOUT_ROWDIRECTORY = 46;

  private static final int LAYOUT_ROWGALLARYGRIDJOIN = 47;

  private static final int LAYOUT_ROWHOMESERVICE = 48;

  private static final int LAYOUT_ROWHORIZONTAL = 49;

  private static final int LAYOUT_ROWITEMAUDIO = 50;

  /**
   * Ids 51 to 62 form block 1. A layout appended as local id 63 would also land in block 1, since
   * (63 - 1) / 50 = 1, so its case belongs in the second switch, not the first.
   */
  private static final int LAYOUT_ROWITEMCONVERT = 51;

  private static final int LAYOUT_ROWITEMFOLDER = 52;

  private static final int LAYOUT_ROWITEMFOLDERAUDIO = 53;

  private static final int LAYOUT_ROWITEMFOLDERINNER = 54;

  private static final int LAYOUT_ROWITEMSELECTED = 55;

  private static final int LAYOUT_ROWITEMVIDEO = 56;

  private static final int LAYOUT_ROWJOINHOMEHORIZONTAL = 57;

  private static final int LAYOUT_ROWSELECTEDVIDEO = 58;

  private static final int LAYOUT_ROWTHEMELIST = 59;

  private static final int LAYOUT_TEMP = 60;

  private static final int LAYOUT_THEMESELECT = 61;

  /**
   * 62 is the highest local id and equals the initial capacity given to both lookup tables. That
   * capacity only sizes the tables up front, so registering more entries than this would still
   * work.
   */
  private static final int LAYOUT_TOOLBAR = 62;

  /**
   * Keys are the app's R.layout resource ids and values are the local ids declared above. It is
   * public and is filled once by the static block below. A resource id that was never put reads
   * back as 0, and getDataBinder() takes 0 to mean the layout is not handled by this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Each put links one resource id to the constant whose case builds its binding. Pairing a
    // resource id with the wrong constant makes getDataBinder() check the wrong tag and throw for
    // correctly inflated views.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.activity_converting, LAYOUT_ACTIVITYCONVERTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.activity_join_videoselected, LAYOUT_ACTIVITYJOINVIDEOSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.activity_selected_video_list, LAYOUT_ACTIVITYSELECTEDVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.activity_videotoaudio, LAYOUT_ACTIVITYVIDEOTOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.adview, LAYOUT_ADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.browse_activity, LAYOUT_BROWSEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.dialog_file_info, LAYOUT_DIALOGFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.dialog_file_info_video, LAYOUT_DIALOGFILEINFOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.dialog_fragment_advance, LAYOUT_DIALOGFRAGMENTADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.dialog_fragment_audiocut, LAYOUT_DIALOGFRAGMENTAUDIOCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.dialog_fragment_edittag, LAYOUT_DIALOGFRAGMENTEDITTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.dialog_fragment_videocut, LAYOUT_DIALOGFRAGMENTVIDEOCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.dialog_selected_video_list, LAYOUT_DIALOGSELECTEDVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.document_select_layout, LAYOUT_DOCUMENTSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.document_select_layout_dialog, LAYOUT_DOCUMENTSELECTLAYOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.fragment_audio_cutter, LAYOUT_FRAGMENTAUDIOCUTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.fragment_convert_confirm, LAYOUT_FRAGMENTCONVERTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.fragment_device_select, LAYOUT_FRAGMENTDEVICESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.fragment_join_videoinfo, LAYOUT_FRAGMENTJOINVIDEOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.fragment_option_select, LAYOUT_FRAGMENTOPTIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.fragment_reverse_video, LAYOUT_FRAGMENTREVERSEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.fragment_slow_motion, LAYOUT_FRAGMENTSLOWMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.fragment_vd_ainfo, LAYOUT_FRAGMENTVDAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.fragment_vd_overview, LAYOUT_FRAGMENTVDOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.fragment_vd_vinfo, LAYOUT_FRAGMENTVDVINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.fragment_video_cutter, LAYOUT_FRAGMENTVIDEOCUTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.fragment_video_detail, LAYOUT_FRAGMENTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.fragment_videotoaudio, LAYOUT_FRAGMENTVIDEOTOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.fragment_videotoaudio_blank, LAYOUT_FRAGMENTVIDEOTOAUDIOBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.fragment_videotoaudiolist, LAYOUT_FRAGMENTVIDEOTOAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.gallery_view_merge, LAYOUT_GALLERYVIEWMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.layout_video_cutter, LAYOUT_LAYOUTVIDEOCUTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.merge_activity, LAYOUT_MERGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.popup_add_superstars, LAYOUT_POPUPADDSUPERSTARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.popup_privacy, LAYOUT_POPUPPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.popupadvance, LAYOUT_POPUPADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.popupwithoutbuy, LAYOUT_POPUPWITHOUTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.premium_dialog, LAYOUT_PREMIUMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.rate_dialog, LAYOUT_RATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.row_directory, LAYOUT_ROWDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.row_gallary_grid_join, LAYOUT_ROWGALLARYGRIDJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.row_home_service, LAYOUT_ROWHOMESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.row_horizontal, LAYOUT_ROWHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.row_item_audio, LAYOUT_ROWITEMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.row_item_convert, LAYOUT_ROWITEMCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.row_item_folder, LAYOUT_ROWITEMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.row_item_folder_audio, LAYOUT_ROWITEMFOLDERAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.row_item_folder_inner, LAYOUT_ROWITEMFOLDERINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.row_item_selected, LAYOUT_ROWITEMSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.row_item_video, LAYOUT_ROWITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.row_join_home_horizontal, LAYOUT_ROWJOINHOMEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.row_selected_video, LAYOUT_ROWSELECTEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.row_theme_list, LAYOUT_ROWTHEMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.temp, LAYOUT_TEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.theme_select, LAYOUT_THEMESELECT);
    // SparseIntArray keeps its keys sorted internally, so the order of these puts has no effect on
    // lookups; only the constant paired with each key matters. A second put with the same resource
    // id would replace the first value, leaving one local id with no way to be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavel.videomp3.R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Returns a new binding for a single inflated root view, or null when layoutId is not registered
   * here. The resource id becomes a local id, the view's tag must be non-null, the local id picks
   * a block and a case, and the case compares the tag with that layout's literal. A match
   * constructs the binding; a mismatch throws IllegalArgumentException naming the received tag.
   * Example: R.layout.fragment_home maps to local id 22, (22 - 1) / 50 = 0 selects block 0, and
   * the tag "layout/fragment_home_0" yields a new HomeBinding2.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an absent key, so a resource id from another module or from a
    // layout without binding skips every check and reaches the final return null. It does not
    // throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. The constructor in the chosen case receives that same
      // view along with bindingComponent, unchanged.
      final Object tag = view.getTag();
      // The null check runs before any case is chosen. A registered layout whose root has no tag
      // therefore fails with RuntimeException, not with the IllegalArgumentException the
      // individual cases throw for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50
      int index = (localizedLayoutId - 1) / 50;
      // Block 0 covers local ids 1 to 50, since (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
      // localizedLayoutId is above 0 at this point, so index is never negative.
      if (index == 0) {
        // Every case either returns or throws, so no case falls through into the next one. A local
        // id with no case in this switch leaves it and reaches the index == 1 test.
        switch(localizedLayoutId) {
          // Each tag literal is "layout/" + the layout name + "_0". The whole string, including
          // the "_0" suffix, must match exactly for the binding to be built.
          case  LAYOUT_ACTIVITYCONVERTING: {
            // The literal is the receiver of equals. A tag that is not a String, such as an
            // Integer, therefore just compares false and reaches the throw, rather than causing a
            // ClassCastException or NullPointerException.
            if ("layout/activity_converting_0".equals(tag)) {
              return new ProcessingBindingImpl(bindingComponent, view);
            }
            // String concatenation calls the tag's toString(), so the message shows which tag
            // actually arrived. That reveals a view inflated from some other layout.
            throw new IllegalArgumentException("The tag for activity_converting is invalid. Received: " + tag);
          }
          // The class built here is named ListBindingImpl, which does not echo the layout name.
          // Only this case ties activity_join_videoselected to it. The separate class ListBinding2
          // is built for document_select_layout further down.
          case  LAYOUT_ACTIVITYJOINVIDEOSELECTED: {
            if ("layout/activity_join_videoselected_0".equals(tag)) {
              return new ListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_join_videoselected is invalid. Received: " + tag);
          }
          // activity_main builds MainBinding, while browse_activity builds the distinct class
          // MainBindingImpl. They are separate cases and separate imports, so editing one leaves
          // the other untouched.
          case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              return new MainBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSELECTEDVIDEOLIST: {
            if ("layout/activity_selected_video_list_0".equals(tag)) {
              return new AddFilesBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_selected_video_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVIDEOLIST: {
            if ("layout/activity_video_list_0".equals(tag)) {
              return new VideoListScreenBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVIDEOTOAUDIO: {
            if ("layout/activity_videotoaudio_0".equals(tag)) {
              return new CollapsingContainerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_videotoaudio is invalid. Received: " + tag);
          }
          // Every case has the same three parts: one tag literal, one constructor, and one throw.
          // A new layout follows this shape, inside the switch its local id selects.
          case  LAYOUT_ADVIEW: {
            if ("layout/adview_0".equals(tag)) {
              return new AdBannerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for adview is invalid. Received: " + tag);
          }
          case  LAYOUT_BROWSEACTIVITY: {
            if ("layout/browse_activity_0".equals(tag)) {
              return new MainBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for browse_activity is invalid. Received: " + tag);
          }
          // dialog_file_info builds AudioInfoBinding. The video variant just below builds
          // VideoInfoBinding2, which is a different class from the VideoInfoBinding that
          // fragment_vd_ainfo uses.
          case  LAYOUT_DIALOGFILEINFO: {
            if ("layout/dialog_file_info_0".equals(tag)) {
              return new AudioInfoBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_file_info is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFILEINFOVIDEO: {
            if ("layout/dialog_file_info_video_0".equals(tag)) {
              return new VideoInfoBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_file_info_video is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTADVANCE: {
            if ("layout/dialog_fragment_advance_0".equals(tag)) {
              return new FrequencyBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_advance is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTAUDIOCUT: {
            if ("layout/dialog_fragment_audiocut_0".equals(tag)) {
              return new ConvertBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_audiocut is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTEDITTAG: {
            if ("layout/dialog_fragment_edittag_0".equals(tag)) {
              return new EditCoverBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_edittag is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTVIDEOCUT: {
            if ("layout/dialog_fragment_videocut_0".equals(tag)) {
              return new ModeDialogBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_videocut is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGRENAME: {
            if ("layout/dialog_rename_0".equals(tag)) {
              return new RenameDialogBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSELECTEDVIDEOLIST: {
            if ("layout/dialog_selected_video_list_0".equals(tag)) {
              return new ConvertDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_selected_video_list is invalid. Received: " + tag);
          }
          case  LAYOUT_DOCUMENTSELECTLAYOUT: {
            if ("layout/document_select_layout_0".equals(tag)) {
              return new ListBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for document_select_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_DOCUMENTSELECTLAYOUTDIALOG: {
            if ("layout/document_select_layout_dialog_0".equals(tag)) {
              return new FolderBrowserBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for document_select_layout_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAUDIOCUTTER: {
            if ("layout/fragment_audio_cutter_0".equals(tag)) {
              return new TrimAudioBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_audio_cutter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONVERTCONFIRM: {
            if ("layout/fragment_convert_confirm_0".equals(tag)) {
              return new ConvertActivityBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_convert_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDEVICESELECT: {
            if ("layout/fragment_device_select_0".equals(tag)) {
              return new FileListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_device_select is invalid. Received: " + tag);
          }
          // fragment_home builds HomeBinding2, while the layout temp builds HomeBindingImpl. The
          // two share part of a name but are constructed from different tags.
          case  LAYOUT_FRAGMENTHOME: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new HomeBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTJOINVIDEOINFO: {
            if ("layout/fragment_join_videoinfo_0".equals(tag)) {
              return new FolderDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_join_videoinfo is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIST: {
            if ("layout/fragment_list_0".equals(tag)) {
              return new TabsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOPTIONSELECT: {
            if ("layout/fragment_option_select_0".equals(tag)) {
              return new VideoSettingsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_option_select is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREVERSEVIDEO: {
            if ("layout/fragment_reverse_video_0".equals(tag)) {
              return new VideoCutterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reverse_video is invalid. Received: " + tag);
          }
          // fragment_setting builds SettingsBindingImpl, whereas theme_select builds
          // SettingsBinding2. Which class is used is decided by the tag and local id, not by the
          // class name.
          case  LAYOUT_FRAGMENTSETTING: {
            if ("layout/fragment_setting_0".equals(tag)) {
              return new SettingsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
          }
          // fragment_slow_motion builds VideoPlayerBinding2, and fragment_video_detail builds
          // VideoPlayerActivityBindingImpl. Each mapping is fixed by its own case.
          case  LAYOUT_FRAGMENTSLOWMOTION: {
            if ("layout/fragment_slow_motion_0".equals(tag)) {
              return new VideoPlayerBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_slow_motion is invalid. Received: " + tag);
          }
          // This VideoInfoBinding is distinct from the VideoInfoBinding2 that
          // dialog_file_info_video builds. Swapping the two constructors would compile but bind
          // views to the wrong class.
          case  LAYOUT_FRAGMENTVDAINFO: {
            if ("layout/fragment_vd_ainfo_0".equals(tag)) {
              return new VideoInfoBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_vd_ainfo is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVDOVERVIEW: {
            if ("layout/fragment_vd_overview_0".equals(tag)) {
              return new FileInfoBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_vd_overview is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVDVINFO: {
            if ("layout/fragment_vd_vinfo_0".equals(tag)) {
              return new MediaInfoBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_vd_vinfo is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIDEOCUTTER: {
            if ("layout/fragment_video_cutter_0".equals(tag)) {
              return new TrimVideoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_video_cutter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIDEODETAIL: {
            if ("layout/fragment_video_detail_0".equals(tag)) {
              return new VideoPlayerActivityBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIDEOTOAUDIO: {
            if ("layout/fragment_videotoaudio_0".equals(tag)) {
              return new VideoEditorBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_videotoaudio is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIDEOTOAUDIOBLANK: {
            if ("layout/fragment_videotoaudio_blank_0".equals(tag)) {
              return new SingleViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_videotoaudio_blank is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIDEOTOAUDIOLIST: {
            if ("layout/fragment_videotoaudiolist_0".equals(tag)) {
              return new LottieListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_videotoaudiolist is invalid. Received: " + tag);
          }
          case  LAYOUT_GALLERYVIEWMERGE: {
            if ("layout/gallery_view_merge_0".equals(tag)) {
              return new FolderListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for gallery_view_merge is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTVIDEOCUTTER: {
            if ("layout/layout_video_cutter_0".equals(tag)) {
              return new VideoTrimBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_video_cutter is invalid. Received: " + tag);
          }
          case  LAYOUT_MERGEACTIVITY: {
            if ("layout/merge_activity_0".equals(tag)) {
              return new IntroBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for merge_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_POPUPADDSUPERSTARS: {
            if ("layout/popup_add_superstars_0".equals(tag)) {
              return new FeedbackBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for popup_add_superstars is invalid. Received: " + tag);
          }
          case  LAYOUT_POPUPPRIVACY: {
            if ("layout/popup_privacy_0".equals(tag)) {
              return new WebViewBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for popup_privacy is invalid. Received: " + tag);
          }
          case  LAYOUT_POPUPADVANCE: {
            if ("layout/popupadvance_0".equals(tag)) {
              return new ReduceDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for popupadvance is invalid. Received: " + tag);
          }
          case  LAYOUT_POPUPWITHOUTBUY: {
            if ("layout/popupwithoutbuy_0".equals(tag)) {
              return new ResolutionOptionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for popupwithoutbuy is invalid. Received: " + tag);
          }
          case  LAYOUT_PREMIUMDIALOG: {
            if ("layout/premium_dialog_0".equals(tag)) {
              return new ProUpgradeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for premium_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_RATEDIALOG: {
            if ("layout/rate_dialog_0".equals(tag)) {
              return new PromoItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for rate_dialog is invalid. Received: " + tag);
          }
          // row_directory builds FolderItemBindingImpl, while row_item_folder_audio in block 1
          // builds FolderItemBinding.
          case  LAYOUT_ROWDIRECTORY: {
            if ("layout/row_directory_0".equals(tag)) {
              return new FolderItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_directory is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWGALLARYGRIDJOIN: {
            if ("layout/row_gallary_grid_join_0".equals(tag)) {
              return new MediaItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_gallary_grid_join is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWHOMESERVICE: {
            if ("layout/row_home_service_0".equals(tag)) {
              return new CardItemBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_home_service is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWHORIZONTAL: {
            if ("layout/row_horizontal_0".equals(tag)) {
              return new PlusCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_horizontal is invalid. Received: " + tag);
          }
          // Local id 50 is the final case of block 0. Ids from 51 upward never match a case in
          // this switch and are handled by the index == 1 switch below.
          case  LAYOUT_ROWITEMAUDIO: {
            if ("layout/row_item_audio_0".equals(tag)) {
              return new FileItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_item_audio is invalid. Received: " + tag);
          }
        }
      }
      // Block 1 covers local ids 51 to 62. The two index tests are separate ifs rather than
      // if/else, but index holds a single value, so at most one switch runs.
      if (index == 1) {
        switch(localizedLayoutId) {
          // row_item_convert builds FileItemBinding2, whereas row_item_audio in block 0 builds
          // FileItemBinding. Although the names are alike, the two sit in different blocks.
          case  LAYOUT_ROWITEMCONVERT: {
            if ("layout/row_item_convert_0".equals(tag)) {
              return new FileItemBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_item_convert is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWITEMFOLDER: {
            if ("layout/row_item_folder_0".equals(tag)) {
              return new FolderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_item_folder is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWITEMFOLDERAUDIO: {
            if ("layout/row_item_folder_audio_0".equals(tag)) {
              return new FolderItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_item_folder_audio is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWITEMFOLDERINNER: {
            if ("layout/row_item_folder_inner_0".equals(tag)) {
              return new AlbumItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_item_folder_inner is invalid. Received: " + tag);
          }
          // Three similar names are spread over this block: row_item_selected builds
          // VideoItemBinding, row_item_video builds VideoItemBinding2, and row_selected_video
          // builds VideoItemBindingImpl.
          case  LAYOUT_ROWITEMSELECTED: {
            if ("layout/row_item_selected_0".equals(tag)) {
              return new VideoItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_item_selected is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWITEMVIDEO: {
            if ("layout/row_item_video_0".equals(tag)) {
              return new VideoItemBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_item_video is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWJOINHOMEHORIZONTAL: {
            if ("layout/row_join_home_horizontal_0".equals(tag)) {
              return new ThumbnailBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_join_home_horizontal is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWSELECTEDVIDEO: {
            if ("layout/row_selected_video_0".equals(tag)) {
              return new VideoItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_selected_video is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWTHEMELIST: {
            if ("layout/row_theme_list_0".equals(tag)) {
              return new TickItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_theme_list is invalid. Received: " + tag);
          }
          case  LAYOUT_TEMP: {
            if ("layout/temp_0".equals(tag)) {
              return new HomeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for temp is invalid. Received: " + tag);
          }
          case  LAYOUT_THEMESELECT: {
            if ("layout/theme_select_0".equals(tag)) {
              return new SettingsBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for theme_select is invalid. Received: " + tag);
          }
          // This is the last case of the last block. Block 1 would keep receiving ids up to 100,
          // since (100 - 1) / 50 = 1. Only id 101 would need a third block, since (101 - 1) / 50 =
          // 2.
          case  LAYOUT_TOOLBAR: {
            if ("layout/toolbar_0".equals(tag)) {
              return new ToolbarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached when the local id is 0, meaning the resource id is not registered, or when a
    // registered id has no case in its block. Ids 1 to 62 each have a case, so at present only
    // unregistered resource ids reach this line.
    return null;
  }

  /**
   * Variant that receives several root views instead of one. A null or empty array returns null. A
   * registered layout id whose first view has no tag throws RuntimeException. Every other input
   * returns null, because this variant has no case for any layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The length test has to come before views[0] is read. Otherwise an empty array would throw
    // ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the remaining views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to a layout resource id. Example: "layout/toolbar_0"
   * returns R.layout.toolbar, which getDataBinder() turns into local id 62 and block 1. A tag with
   * any other suffix, such as "layout/toolbar_1", is not a key and yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the "no layout" answer here, the same value SparseIntArray.get gives getDataBinder()
    // for a missing key.
    if (tag == null) {
      return 0;
    }
    // Unboxing tmpVal directly would throw NullPointerException for a tag that is not a key. The
    // null test maps that case to 0 instead.
    Integer tmpVal = LayoutIdLookup.LAYOUT_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Each call builds a new list holding a single new
   * androidx.databinding.library.baseAdapters.DataBinderMapperImpl instance. Changing the returned
   * list or its element does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the simple name DataBinderMapperImpl would refer
    // to this class. A new instance is created on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * No layout here declares a variable, so there are no BR ids to name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every localId, including 0 and negative values, so no id gets a name from
    // this mapper.
    return null;
  }

  /**
   * Reverse table for getLayoutId(String): each key is the exact tag literal tested in the
   * view-based getDataBinder(), and each value is the same resource id registered in
   * INTERNAL_LAYOUT_ID_LOOKUP. A tag
   * therefore round-trips to a local id and a switch block. For example,
   * "layout/row_item_convert_0" maps to R.layout.row_item_convert, which is local id 51, and (51 -
   * 1) / 50 = 1 selects block 1.
   */
  public static class LayoutIdLookup {

    /**
     * Filled by the static block of LayoutIdLookup, which runs on the first access to LAYOUT_IDS,
     * not when the outer class loads. Keys are exact, case-sensitive strings, and getLayoutId()
     * applies no trimming or other normalization before the lookup.
     */
    public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(62);
    static {
      // Each key must be character-for-character the literal tested in the matching case of
      // getDataBinder(). A tag that resolves here but differs from that literal would still reach
      // the case and make it throw.
      LAYOUT_IDS.put("layout/activity_converting_0", com.selsavel.videomp3.R.layout.activity_converting);
      LAYOUT_IDS.put("layout/activity_join_videoselected_0", com.selsavel.videomp3.R.layout.activity_join_videoselected);
      LAYOUT_IDS.put("layout/activity_main_0", com.selsavel.videomp3.R.layout.activity_main);
      LAYOUT_IDS.put("layout/activity_selected_video_list_0", com.selsavel.videomp3.R.layout.activity_selected_video_list);
      LAYOUT_IDS.put("layout/activity_video_list_0", com.selsavel.videomp3.R.layout.activity_video_list);
      LAYOUT_IDS.put("layout/activity_videotoaudio_0", com.selsavel.videomp3.R.layout.activity_videotoaudio);
      LAYOUT_IDS.put("layout/adview_0", com.selsavel.videomp3.R.layout.adview);
      LAYOUT_IDS.put("layout/browse_activity_0", com.selsavel.videomp3.R.layout.browse_activity);
      LAYOUT_IDS.put("layout/dialog_file_info_0", com.selsavel.videomp3.R.layout.dialog_file_info);
      LAYOUT_IDS.put("layout/dialog_file_info_video_0", com.selsavel.videomp3.R.layout.dialog_file_info_video);
      LAYOUT_IDS.put("layout/dialog_fragment_advance_0", com.selsavel.videomp3.R.layout.dialog_fragment_advance);
      LAYOUT_IDS.put("layout/dialog_fragment_audiocut_0", com.selsavel.videomp3.R.layout.dialog_fragment_audiocut);
      LAYOUT_IDS.put("layout/dialog_fragment_edittag_0", com.selsavel.videomp3.R.layout.dialog_fragment_edittag);
      LAYOUT_IDS.put("layout/dialog_fragment_videocut_0", com.selsavel.videomp3.R.layout.dialog_fragment_videocut);
      LAYOUT_IDS.put("layout/dialog_rename_0", com.selsavel.videomp3.R.layout.dialog_rename);
      LAYOUT_IDS.put("layout/dialog_selected_video_list_0", com.selsavel.videomp3.R.layout.dialog_selected_video_list);
      LAYOUT_IDS.put("layout/document_select_layout_0", com.selsavel.videomp3.R.layout.document_select_layout);
      LAYOUT_IDS.put("layout/document_select_layout_dialog_0", com.selsavel.videomp3.R.layout.document_select_layout_dialog);
      LAYOUT_IDS.put("layout/fragment_audio_cutter_0", com.selsavel.videomp3.R.layout.fragment_audio_cutter);
      LAYOUT_IDS.put("layout/fragment_convert_confirm_0", com.selsavel.videomp3.R.layout.fragment_convert_confirm);
      LAYOUT_IDS.put("layout/fragment_device_select_0", com.selsavel.videomp3.R.layout.fragment_device_select);
      LAYOUT_IDS.put("layout/fragment_home_0", com.selsavel.videomp3.R.layout.fragment_home);
      LAYOUT_IDS.put("layout/fragment_join_videoinfo_0", com.selsavel.videomp3.R.layout.fragment_join_videoinfo);
      LAYOUT_IDS.put("layout/fragment_list_0", com.selsavel.videomp3.R.layout.fragment_list);
      LAYOUT_IDS.put("layout/fragment_option_select_0", com.selsavel.videomp3.R.layout.fragment_option_select);
      LAYOUT_IDS.put("layout/fragment_reverse_video_0", com.selsavel.videomp3.R.layout.fragment_reverse_video);
      LAYOUT_IDS.put("layout/fragment_setting_0", com.selsavel.videomp3.R.layout.fragment_setting);
      LAYOUT_IDS.put("layout/fragment_slow_motion_0", com.selsavel.videomp3.R.layout.fragment_slow_motion);
      LAYOUT_IDS.put("layout/fragment_vd_ainfo_0", com.selsavel.videomp3.R.layout.fragment_vd_ainfo);
      LAYOUT_IDS.put("layout/fragment_vd_overview_0", com.selsavel.videomp3.R.layout.fragment_vd_overview);
      LAYOUT_IDS.put("layout/fragment_vd_vinfo_0", com.selsavel.videomp3.R.layout.fragment_vd_vinfo);
      LAYOUT_IDS.put("layout/fragment_video_cutter_0", com.selsavel.videomp3.R.layout.fragment_video_cutter);
      LAYOUT_IDS.put("layout/fragment_video_detail_0", com.selsavel.videomp3.R.layout.fragment_video_detail);
      LAYOUT_IDS.put("layout/fragment_videotoaudio_0", com.selsavel.videomp3.R.layout.fragment_videotoaudio);
      LAYOUT_IDS.put("layout/fragment_videotoaudio_blank_0", com.selsavel.videomp3.R.layout.fragment_videotoaudio_blank);
      LAYOUT_IDS.put("layout/fragment_videotoaudiolist_0", com.selsavel.videomp3.R.layout.fragment_videotoaudiolist);
      LAYOUT_IDS.put("layout/gallery_view_merge_0", com.selsavel.videomp3.R.layout.gallery_view_merge);
      LAYOUT_IDS.put("layout/layout_video_cutter_0", com.selsavel.videomp3.R.layout.layout_video_cutter);
      LAYOUT_IDS.put("layout/merge_activity_0", com.selsavel.videomp3.R.layout.merge_activity);
      LAYOUT_IDS.put("layout/popup_add_superstars_0", com.selsavel.videomp3.R.layout.popup_add_superstars);
      LAYOUT_IDS.put("layout/popup_privacy_0", com.selsavel.videomp3.R.layout.popup_privacy);
      LAYOUT_IDS.put("layout/popupadvance_0", com.selsavel.videomp3.R.layout.popupadvance);
      LAYOUT_IDS.put("layout/popupwithoutbuy_0", com.selsavel.videomp3.R.layout.popupwithoutbuy);
      LAYOUT_IDS.put("layout/premium_dialog_0", com.selsavel.videomp3.R.layout.premium_dialog);
      LAYOUT_IDS.put("layout/rate_dialog_0", com.selsavel.videomp3.R.layout.rate_dialog);
      LAYOUT_IDS.put("layout/row_directory_0", com.selsavel.videomp3.R.layout.row_directory);
      LAYOUT_IDS.put("layout/row_gallary_grid_join_0", com.selsavel.videomp3.R.layout.row_gallary_grid_join);
      LAYOUT_IDS.put("layout/row_home_service_0", com.selsavel.videomp3.R.layout.row_home_service);
      LAYOUT_IDS.put("layout/row_horizontal_0", com.selsavel.videomp3.R.layout.row_horizontal);
      // row_item_audio is local id 50, the last layout handled by block 0. The next entry,
      // row_item_convert, is local id 51 and the first handled by block 1.
      LAYOUT_IDS.put("layout/row_item_audio_0", com.selsavel.videomp3.R.layout.row_item_audio);
      LAYOUT_IDS.put("layout/row_item_convert_0", com.selsavel.videomp3.R.layout.row_item_convert);
      LAYOUT_IDS.put("layout/row_item_folder_0", com.selsavel.videomp3.R.layout.row_item_folder);
      LAYOUT_IDS.put("layout/row_item_folder_audio_0", com.selsavel.videomp3.R.layout.row_item_folder_audio);
      LAYOUT_IDS.put("layout/row_item_folder_inner_0", com.selsavel.videomp3.R.layout.row_item_folder_inner);
      LAYOUT_IDS.put("layout/row_item_selected_0", com.selsavel.videomp3.R.layout.row_item_selected);
      LAYOUT_IDS.put("layout/row_item_video_0", com.selsavel.videomp3.R.layout.row_item_video);
      LAYOUT_IDS.put("layout/row_join_home_horizontal_0", com.selsavel.videomp3.R.layout.row_join_home_horizontal);
      LAYOUT_IDS.put("layout/row_selected_video_0", com.selsavel.videomp3.R.layout.row_selected_video);
      LAYOUT_IDS.put("layout/row_theme_list_0", com.selsavel.videomp3.R.layout.row_theme_list);
      LAYOUT_IDS.put("layout/temp_0", com.selsavel.videomp3.R.layout.temp);
      LAYOUT_IDS.put("layout/theme_select_0", com.selsavel.videomp3.R.layout.theme_select);
      // A put with a repeated key would replace the earlier value in this HashMap. Every tag must
      // therefore be unique across all layouts for each to resolve to its own resource id.
      LAYOUT_IDS.put("layout/toolbar_0", com.selsavel.videomp3.R.layout.toolbar);
    }
  }
}
