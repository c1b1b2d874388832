/*
 * Builds a static lookup from layout key strings to integer layout ids, filled once when the class
 * is initialised. The first four entries go straight into the map, and each later pair of keys and
 * ids is passed with the map to FieldDescriptorFactory.putEntries. Each key is a resource-folder
 * prefix, a layout name and a trailing _0, and one id can sit under more than one key.
 */
package app.scan.listeners;

import java.util.HashMap;

import app.encoders2.FieldDescriptorFactory;

public abstract class LayoutIds {
    /**
     * The initial capacity of 30 is only a sizing hint; the HashMap grows if more keys are added.
     */
    public static final HashMap layoutIds = new HashMap(30);

    /**
     * Named holders for the ids used by the direct puts; they are private, so only this file reads
     * them.
     */
    public static final class LayoutId {
        private static final int activity_complete = 2131558429;
        private static final int activity_crop_document = 2131558432;
        private static final int activity_crop_signature = 2131558433;
    }

    static {
        HashMap hashMap = layoutIds;
        hashMap.put("layout/activity_complete_0", Integer.valueOf(LayoutId.activity_complete));
        // The sw600dp key maps to the same id as the default key, so both folder variants give one
        // layout.
        hashMap.put("layout-sw600dp/activity_complete_0", Integer.valueOf(LayoutId.activity_complete));
        hashMap.put("layout/activity_crop_document_0", Integer.valueOf(LayoutId.activity_crop_document));
        hashMap.put("layout/activity_crop_signature_0", Integer.valueOf(LayoutId.activity_crop_signature));
        // Arguments run id, map, key, id, key: each id comes before its key, and the map sits
        // inside the first pair.
        FieldDescriptorFactory.putEntries(2131558435, hashMap, "layout/activity_display_selected_image_0", 2131558436, "layout/activity_doc_2_pdf_0");
        FieldDescriptorFactory.putEntries(2131558437, hashMap, "layout/activity_draw_signature_0", 2131558438, "layout/activity_excel_2_pdf_0");
        FieldDescriptorFactory.putEntries(2131558440, hashMap, "layout/activity_filter_0", 2131558441, "layout/activity_filter_image_0");
        FieldDescriptorFactory.putEntries(2131558447, hashMap, "layout/activity_image_watermark_0", 2131558448, "layout/activity_language_first_open_0");
        FieldDescriptorFactory.putEntries(2131558453, hashMap, "layout/activity_paint_0", 2131558456, "layout/activity_pdf_gallery_0");
        FieldDescriptorFactory.putEntries(2131558467, hashMap, "layout/activity_scan_signature_0", 2131558469, "layout/activity_sign_camera_scanner_0");
        FieldDescriptorFactory.putEntries(2131558474, hashMap, "layout/activity_type_signature_0", 2131558545, "layout/dialog_brightness_0");
        FieldDescriptorFactory.putEntries(2131558546, hashMap, "layout/dialog_brightness_crop_0", 2131558550, "layout/dialog_changes_0");
        FieldDescriptorFactory.putEntries(2131558563, hashMap, "layout/document_viewer_0", 2131558586, "layout/fragment_watermark_postion_popup_0");
        FieldDescriptorFactory.putEntries(2131558587, hashMap, "layout/fragment_watermark_type_popup_0", 2131558608, "layout/item_color_selection_0");
        FieldDescriptorFactory.putEntries(2131558609, hashMap, "layout/item_filter_0", 2131558612, "layout/item_language_first_open_app_0");
        FieldDescriptorFactory.putEntries(2131558630, hashMap, "layout/layout_loading_ads_native_0", 2131558643, "layout/list_image_0");
        FieldDescriptorFactory.putEntries(2131558733, hashMap, "layout/pager_image_0", 2131558767, "layout/row_item_filter_0");
    }
}
