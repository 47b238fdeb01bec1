/*
 * Shows a ViewPager with one page of three shortcut entries, a row of dot indicators beneath it,
 * and handles taps on the entries. intView registers the page-change listener and then calls
 * initPageAdapter, which inflates the page, wires its three click targets to onClick and installs
 * a PagerAdapter over viewPages. After that, initPointer builds one dot per page. onClick either
 * starts XuanZheMingPiaActivity or WoDeShouChangActivity with extras, or posts a DouYiDouBean on
 * the default EventBus. A gallery-pick routine sits behind a storage-permission request, and
 * onActivityResult turns a returned camera or gallery result into a file path and logs it.
 */
package com.evrotra.personalcenter.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.evrotra.R;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.RxBaseFrgment;
import com.evrotra.message.activity.XuanZheMingPiaActivity;
import com.evrotra.message.bean.DouYiDouBean;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.net.L;
import com.evrotra.personalcenter.activity.WoDeShouChangActivity;
import com.evrotra.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class KeFuWenJianFragment extends RxBaseFrgment implements View.OnClickListener {

    private VerifFriendBean verifFriendBean;

    /**
     * Bound views: the pager, and the LinearLayout that holds the dot indicators.
     */
    ViewPager viewPager;
    LinearLayout viewGroup;
    /**
     * Page views backing the adapter; a page's index here is its pager position.
     */
    private ArrayList<View> viewPages = new ArrayList<>();
    /**
     * One dot per page, at the same index as that page.
     */
    private ImageView[] imageViews;
    private ImageView imageView;
    private PagerAdapter adapter;
    private File tempFile;
    /**
     * Request codes that let onActivityResult tell a camera result from a gallery result.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;

    public void setVerifFriendBean(VerifFriendBean verifFriendBean) {
        this.verifFriendBean = verifFriendBean;
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_danliaochatfunction;
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view; the three ids belong to the views inside the
        // kefu_one page.
        switch (v.getId()) {
            case R.id.llmingpian:
                Intent intent = new Intent(getActivity(), XuanZheMingPiaActivity.class);
                // The extra key is "tpye" exactly as written, so the receiving activity must read
                // that same key.
                intent.putExtra("tpye", 1);
                startActivity(intent);
                break;
            case R.id.ll_tupian:
                Intent intent1 = new Intent(getActivity(), WoDeShouChangActivity.class);
                intent1.putExtra("type", 1);
                intent1.putExtra("ctype", 0);
                startActivity(intent1);

                break;
            case R.id.ll_douyidou:


            // Starts no screen; whatever subscribes to DouYiDouBean on the default EventBus
            // handles this tap.
            EventBus.getDefault().post(new DouYiDouBean());
                break;

        }
    }

    @Override
    protected void intView() {

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The dot at the selected position gets banner_xuanzhong_shape and every other dot
                // gets banner_shape.
                for (int i = 0; i < imageViews.length; i++) {
                    //设置被选中的小圆点
                    imageViews[position].setBackgroundResource(R.drawable.banner_xuanzhong_shape);
                    //设置没有被选中的小圆点
                    if (position != i) {
                        imageViews[i].setBackgroundResource(R.drawable.banner_shape);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {


            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
        });


        // Order matters: initPageAdapter fills viewPages first, because initPointer sizes the dot
        // array from viewPages.size(); the other way round would create no dots.
        initPageAdapter();
        initPointer();
    }


    private void initPointer() {

        //定义指示器，管理生成
        imageViews = new ImageView[viewPages.size()];
        // Each dot is 25 by 25 pixels with a 15-pixel left margin, and only the first starts out
        // selected, matching the pager's first page.
        for (int i = 0; i < imageViews.length; i++) {

            imageView = new ImageView(getActivity());
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(25, 25);
            linearParams.setMargins(15, 0, 0, 0);
            imageView.setLayoutParams(linearParams);
            imageView.setLayoutParams(linearParams);
            imageView.setPadding(20, 0, 20, 0);
            imageViews[i] = imageView;
            if (i == 0) {
                //默认被选中
                imageViews[i].setBackgroundResource(R.drawable.banner_xuanzhong_shape);
            } else {
                imageViews[i].setBackgroundResource(R.drawable.banner_shape);
            }
            viewGroup.addView(imageViews[i]);
        }
    }




    @Override
    public BasePresenter initPresenter() {
        // An anonymous BasePresenter with nothing added, since this fragment makes no presenter
        // calls.
        return new BasePresenter() {
        };
    }







    @Override
    public void doNext(long number) {

    }


    /**
     * 打开相册
     */
    private void opentuku() {
        // Asks for READ_EXTERNAL_STORAGE; if granted, opens an image chooser for REQUEST_PICK, and
        // if denied, shows a long toast.
        PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permission) {
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(Intent.createChooser(intent, "请选择图片"),
                                REQUEST_PICK);
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permission) {
                        Toast.makeText(getActivity(), "拒绝权限将无法打开相册", Toast.LENGTH_LONG).show();
                    }
                }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                false, null);


    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        L.i("requestCodefrggment==============" + requestCode);
        L.i("resultCodefrggment==============" + resultCode);


        // Only results with RESULT_OK are used; the path is logged, not stored anywhere.
        switch (requestCode) {
            case REQUEST_CAPTURE:   //调用相机后返回
                if (resultCode == Activity.RESULT_OK) {
                    Uri fileUri = Uri.fromFile(tempFile);
                    String str = FileUtil.getRealFilePathFromUri(getActivity().getApplicationContext(), fileUri);
                    L.i("路径=====================" + str);
                }
                break;
            case REQUEST_PICK:  //调用相册后返回
                if (resultCode == Activity.RESULT_OK) {
                    // For a gallery pick, the chosen image's Uri comes in the returned Intent.
                    Uri uri = data.getData();
                    String str = FileUtil.getRealFilePathFromUri(getActivity().getApplicationContext(), uri);
                    L.i("路径=====================" + str);
                }
                break;
            default:
                break;
        }


    }




    /**
     * 初始化page的适配器
     */
    private void initPageAdapter() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        //使用inflater获取页面
        View page1 = null;
        page1 = inflater.inflate(R.layout.kefu_one, null);
        LinearLayout llmingpian = (LinearLayout) page1.findViewById(R.id.llmingpian);
        LinearLayout ll_tupian = (LinearLayout) page1.findViewById(R.id.ll_tupian);
        LinearLayout ll_douyidou = (LinearLayout) page1.findViewById(R.id.ll_douyidou);
        ll_douyidou.setOnClickListener(this);
        llmingpian.setOnClickListener(this);
        ll_tupian.setOnClickListener(this);

        // viewPages is cleared first, so a recreated view starts again from a single page.
        viewPages.clear();
        viewPages.add(page1);


        // The page views act as their own keys: instantiateItem returns the view, so
        // isViewFromObject compares by identity.
        adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return viewPages.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The view is removed but stays in viewPages, so instantiateItem adds the same
                // view back later instead of inflating it again.
                container.removeView(viewPages.get(position));


            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = viewPages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }
        };
        viewPager.setAdapter(adapter);


    }
}
