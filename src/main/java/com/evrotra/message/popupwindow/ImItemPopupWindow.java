package com.evrotra.message.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.evrotra.R;

/**
 * The actions of a long-pressed chat message, in a bar above it: 复制, 转发, 收藏, 保存, 撤回,
 * 删除. The chat screen hides the ones that don't apply (getRl_*), shows the bar with show(view)
 * and sets what each one does.
 */
public class ImItemPopupWindow extends PopupWindow {
    private final View content;
    private final RelativeLayout rl_fuzhi;
    private final RelativeLayout rl_zhuanfa;
    private final RelativeLayout rl_soucang;
    private final RelativeLayout rl_baocun;
    private final RelativeLayout rl_chehui;
    private final RelativeLayout rl_shanchu;

    public ImItemPopupWindow(Context context) {
        super(context);
        content = LayoutInflater.from(context).inflate(R.layout.popup_im_item, null, false);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        rl_fuzhi = content.findViewById(R.id.rl_fuzhi);
        rl_zhuanfa = content.findViewById(R.id.rl_zhuanfa);
        rl_soucang = content.findViewById(R.id.rl_soucang);
        rl_baocun = content.findViewById(R.id.rl_baocun);
        rl_chehui = content.findViewById(R.id.rl_chehui);
        rl_shanchu = content.findViewById(R.id.rl_shanchu);
    }

    /** Shows the bar centred above the message view, or below it when there is no room above. */
    public void show(View anchor) {
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupWidth = content.getMeasuredWidth();
        int popupHeight = content.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0] + anchor.getWidth() / 2 - popupWidth / 2;
        int screenWidth = anchor.getResources().getDisplayMetrics().widthPixels;
        x = Math.max(0, Math.min(x, screenWidth - popupWidth));
        int y = location[1] - popupHeight;
        if (y < 0) {
            y = location[1] + anchor.getHeight();
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    public RelativeLayout getRl_fuzhi() {
        return rl_fuzhi;
    }

    public RelativeLayout getRl_zhuanfa() {
        return rl_zhuanfa;
    }

    public RelativeLayout getRl_soucang() {
        return rl_soucang;
    }

    public RelativeLayout getRl_baocun() {
        return rl_baocun;
    }

    public RelativeLayout getRl_chehui() {
        return rl_chehui;
    }

    /** 复制 */
    public void setRl_fuzhi(View.OnClickListener listener) {
        rl_fuzhi.setOnClickListener(listener);
    }

    /** 转发 */
    public void setZhuanFa(View.OnClickListener listener) {
        rl_zhuanfa.setOnClickListener(listener);
    }

    /** 收藏 */
    public void setShouCang(View.OnClickListener listener) {
        rl_soucang.setOnClickListener(listener);
    }

    /** 保存 */
    public void setBaoCun(View.OnClickListener listener) {
        rl_baocun.setOnClickListener(listener);
    }

    /** 撤回 */
    public void setCheHui(View.OnClickListener listener) {
        rl_chehui.setOnClickListener(listener);
    }

    /** 删除 */
    public void setShanChu(View.OnClickListener listener) {
        rl_shanchu.setOnClickListener(listener);
    }
}
