package com.evrotra.message.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.evrotra.R;

/**
 * The "+" menu of the message list: 发起群聊 (ll_faqiqunliao), 添加朋友 (ll_tianjiapenyou),
 * 扫一扫 (ll_saoyosao) and 帮助 (ll_bangzhu). A click on an entry is handed to the
 * JiaHaoPopupWindowInterface, which tells them apart by view id.
 */
public class JiaHaoPopupWindow extends PopupWindow implements View.OnClickListener {
    private JiaHaoPopupWindowInterface jiaHaoPopupWindowInterface;

    public JiaHaoPopupWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_jiahao, null, false);
        setContentView(view);
        setWidth(Math.round(150 * context.getResources().getDisplayMetrics().density));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        view.findViewById(R.id.ll_faqiqunliao).setOnClickListener(this);
        view.findViewById(R.id.ll_tianjiapenyou).setOnClickListener(this);
        view.findViewById(R.id.ll_saoyosao).setOnClickListener(this);
        view.findViewById(R.id.ll_bangzhu).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (jiaHaoPopupWindowInterface != null) {
            jiaHaoPopupWindowInterface.JiaHaoPopupWindow(v);
        }
    }

    public void setJiaHaoPopupWindowInterface(JiaHaoPopupWindowInterface jiaHaoPopupWindowInterface) {
        this.jiaHaoPopupWindowInterface = jiaHaoPopupWindowInterface;
    }

    /** Told which entry was clicked. */
    public interface JiaHaoPopupWindowInterface {
        void JiaHaoPopupWindow(View view);
    }
}
