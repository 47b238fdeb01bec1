/*
 * Adds nothing to ImageBrowseAdapter; it passes the context and address list straight through.
 */
package com.evrotra.personalcenter.adapter;

import android.content.Context;

import com.evrotra.message.utils.ImageBrowseAdapter;

import java.util.ArrayList;

//单纯路径查看图片
/**
 * One page per image address, as the chat's ImageBrowseAdapter shows them.
 */
public class DanChunLuJInChaKanTuPianAdapter extends ImageBrowseAdapter {

    public DanChunLuJInChaKanTuPianAdapter(Context context, ArrayList<String> arrayList) {
        super(context, arrayList);
    }
}
