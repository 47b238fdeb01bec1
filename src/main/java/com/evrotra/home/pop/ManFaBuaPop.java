/*
 * Popup with a fixed size of 178 by 200 density-independent pixels, filled from the man_pop
 * layout, which holds three clickable rows. Each row click is logged and then passed to an
 * optional callback interface as the clicked view, and the owner must tell the rows apart by view
 * id. The popup closes on outside touches, and clicking a row does not close it.
 */
package com.evrotra.home.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.evrotra.R;
import com.evrotra.net.L;

public class ManFaBuaPop extends PopupWindow implements View.OnClickListener {

    private LinearLayout ll_tianjiapenyou;
    private LinearLayout ll_faqiqunliao;
    private LinearLayout ll_saoyosao;
    private Context context;

    public ManFaBuaPop(Context context) {
        super(context);
        this.context=context;

        // Sizes are converted to pixels for the current screen, so at density 2.0 the height is
        // 400 and the width is 356.
        this.setHeight(dip2px(context,200));
        this.setWidth(dip2px(context,178));
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // Colour value 0 is fully transparent, and a background drawable is set so that outside
        // touches and the back key can dismiss the popup on older platform versions.
        this.setBackgroundDrawable(new ColorDrawable(000000));
        View view = LayoutInflater.from(context).inflate(R.layout.man_pop,null,false);
        // The content is measured before it is attached, which gives it a measured size even
        // before the popup is shown.
        view.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
        this.setContentView(view);
        ll_tianjiapenyou = view.findViewById(R.id.ll_tianjiapenyou);
        ll_faqiqunliao = view.findViewById(R.id.ll_faqiqunliao);
        ll_saoyosao = view.findViewById(R.id.ll_saoyosao);
        ll_tianjiapenyou.setOnClickListener(this);
        ll_faqiqunliao.setOnClickListener(this);
        ll_saoyosao.setOnClickListener(this);


    }

    /**
     * Multiplies by the screen density and adds 0.5 before truncating, which rounds to the nearest
     * pixel; at density 1.5, 178 dp gives 267.0 + 0.5 = 267.5, then 267.
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onClick(View v) {
        L.i("是否点击到了===="+v.getId());
        // With no callback set, a click is only logged.
        if (jiaHaoPopupWindowInterface!=null){
            jiaHaoPopupWindowInterface.JiaHaoPopupWindow(v);
        }
    }
    /**
     * Receives the clicked row view, whose id identifies which of the three rows was chosen.
     */
    public interface JiaHaoPopupWindowInterface{
        void JiaHaoPopupWindow(View view);

    }
    private JiaHaoPopupWindowInterface jiaHaoPopupWindowInterface;

    public void setJiaHaoPopupWindowInterface(JiaHaoPopupWindowInterface jiaHaoPopupWindowInterface) {
        this.jiaHaoPopupWindowInterface = jiaHaoPopupWindowInterface;
    }

}
