/*
 * Shows a chat's images in a swipeable pager. The screen registers with EventBus in intView and
 * receives the list of chat messages as a sticky event. Each message is reduced to an image
 * address, taken either from the "message" field of a JSON object or from the raw text. That list
 * feeds an ImageBrowseAdapter whose first page is the "position" extra. Tapping the rl container
 * or calling finsh closes the screen, and onDestroy unregisters from EventBus.
 */
package com.evrotra.message.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.BasePresenter;
import com.evrotra.message.bean.QunLiaoBean;
import com.evrotra.message.utils.ImageBrowseAdapter;
import com.evrotra.net.L;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LiaoTianChaKanDaTuActivity extends BaseActivity implements ImageBrowseAdapter.ImageBrowseInterface {
    ViewPager viewpager;
    RelativeLayout rl;
    private ImageBrowseAdapter imageBrowseAdapter;
    private ArrayList<QunLiaoBean> imea;
    private int position;
    /**
     * Holds the image addresses in the same order as the received messages, so entry i is page i
     * of the pager.
     */
    private ArrayList<String> arrayList;

    @Override
    public BasePresenter initPresenter() {
        // The screen makes no presenter calls, so an empty anonymous BasePresenter satisfies the
        // base class.
        return new BasePresenter() {
        };
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_liaotianchakandatu;
    }


    @Override
    protected void intView() {
        immersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).statusBarDarkFont(true).
                flymeOSStatusBarFontColor(R.color.white)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        EventBus.getDefault().register(this);
        arrayList = new ArrayList<>();
        // This is the index of the image to open first. The launching intent must carry extras,
        // because getExtras() is dereferenced directly.
        position = getIntent().getExtras().getInt("position");
    }

    /**
     * Because the event is sticky, the list is delivered even if it was posted before this screen
     * registered. ThreadMode.MAIN keeps the pager updates on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ArrayList<QunLiaoBean> imea) {
        for (int i = 0; i < imea.size(); i++) {
            JSONObject jsonObject = null;
            String message = "";
            // For example, '{"message":"a.jpg"}' yields "a.jpg" and a plain "a.jpg" is kept as is.
            // A JSON object without a message key yields "" from optString.
            if (isGoodJson(imea.get(i).getMessage())) {
                try {
                    jsonObject = new JSONObject(imea.get(i).getMessage());
                    message = jsonObject.optString("message");
                } catch (JSONException e) {
                    e.printStackTrace();
                    message = imea.get(i).getMessage();
                }
            } else {
                message = imea.get(i).getMessage();
            }
            L.i("图片地址=====" + message);
            arrayList.add(message);
        }
        imageBrowseAdapter = new ImageBrowseAdapter(this, arrayList);
        viewpager.setAdapter(imageBrowseAdapter);
        // This is called after setAdapter so the pager already has pages to select from.
        viewpager.setCurrentItem(position);
        imageBrowseAdapter.setImageBrowseInterface(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in intView; without it EventBus keeps a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds count placeholder views with the zanweitu background. A count of zero or less returns
     * an empty list.
     */
    protected List<ImageView> wrapOriginImageViewList(int count) {
        List<ImageView> imageViewList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(R.mipmap.zanweitu);
            imageViewList.add(imageView);
        }
        return imageViewList;
    }

    /**
     * Null or empty text counts as not JSON. Any other text counts as JSON when Gson's parser
     * accepts it.
     */
    public boolean isGoodJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            new JsonParser().parse(json);
            return true;
        } catch (JsonParseException e) {
            return false;
        }
    }


    @Override
    public void doNext(long number) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds viewpager and rl through the generated binding, after the base onCreate has run.
        ButterKnife.bind(this);
    }

    /**
     * The binding wires clicks on rl to this method.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl) {
            finish();
        }
    }

    @Override
    public void finsh() {
        finish();
    }
}
