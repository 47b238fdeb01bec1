package com.evrotra.message.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.evrotra.R;

/**
 * Explains what a group administrator may do. Its "知道了" button (tv_zhidaolle) is handed to the
 * JiaHaoPopupWindowInterface, which closes the popup.
 */
public class GuanLiYuanQuanXianShuoMingPopupWindow extends PopupWindow implements View.OnClickListener {
    private JiaHaoPopupWindowInterface jiaHaoPopupWindowInterface;

    public GuanLiYuanQuanXianShuoMingPopupWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_guanliyuan_quanxian_shuoming, null, false);
        setContentView(view);
        setWidth(Math.round(260 * context.getResources().getDisplayMetrics().density));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        view.findViewById(R.id.tv_zhidaolle).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (jiaHaoPopupWindowInterface != null) {
            jiaHaoPopupWindowInterface.JiaHaoPopupWindow(v);
        } else {
            dismiss();
        }
    }

    public void setJiaHaoPopupWindowInterface(JiaHaoPopupWindowInterface jiaHaoPopupWindowInterface) {
        this.jiaHaoPopupWindowInterface = jiaHaoPopupWindowInterface;
    }

    /** Told which view was clicked. */
    public interface JiaHaoPopupWindowInterface {
        void JiaHaoPopupWindow(View view);
    }
}
