/*
 * Chat panel that shows a ViewPager of action pages with a row of indicator dots under it. intView
 * registers the page listener, then builds the pages, then builds one dot per page. The order
 * matters because the dot count is read from viewPages. Clicks on the action items go to onClick,
 * which starts other screens or shows a notice. onAttach reads the group from the host activity.
 * onActivityResult logs the file path returned for the camera and gallery request codes.
 */
package com.evrotra.message.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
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
import com.evrotra.message.activity.QunLiaoActivity;
import com.evrotra.message.activity.XuanZheMingPiaActivity;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.net.L;
import com.evrotra.personalcenter.activity.WoDeShouChangActivity;
import com.evrotra.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;

public class ChatFunctionFragment extends RxBaseFrgment implements View.OnClickListener{
    private PagerAdapter adapter;
    ViewPager viewPager;
    LinearLayout viewGroup;

    /**
     * Backs the PagerAdapter: page views are created once, kept here, and added to or removed from
     * the ViewPager by position.
     */
    private ArrayList<View> viewPages = new ArrayList<>();

    /**
     * Holds one dot per page, in page order, so a page index also indexes its dot.
     */
    private ImageView[] imageViews;
    private ImageView imageView;



    private File tempFile;

    private static final int REQUEST_CAPTURE = 100;
    /**
     * Matches the literal 101 passed to startActivityForResult in opentuku, so gallery results
     * reach the REQUEST_PICK case.
     */
    private static final int REQUEST_PICK = 101;
    private GroupBean groupBean;
    private  int mytype=0;
    public void setisd_orq(int type){

        this.mytype=type;
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_chatfunction;
    }

    @Override
    protected void intView() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected position's dot gets the selected shape and every other dot the
                // plain one. For example, with three pages and position 1, dots 0 and 2 become
                // plain and dot 1 is highlighted.
                for (int i= 0;i<imageViews.length;i++){
                    imageViews[position].setBackgroundResource(R.drawable.banner_xuanzhong_shape);
                    if (position !=i){
                        imageViews[i].setBackgroundResource(R.drawable.banner_shape);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // initPointer must come after this call: it sizes imageViews from viewPages, so running it
        // first would create zero dots.
        initPageAdapter();
        initPointer();
    }

    private void initPointer() {
        imageViews = new ImageView[viewPages.size()];
        for (int i = 0;i<imageViews.length;i++){
            imageView = new ImageView(getActivity());
            // Sizes here are raw pixels, so each dot is 25x25 px with a 15 px left gap, whatever
            // the screen density.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(25,25);
            layoutParams.setMargins(15,0,0,0);
            imageView.setLayoutParams(layoutParams);
            imageView.setLayoutParams(layoutParams);
            imageView.setPadding(20,0,20,0);
            imageViews[i] = imageView;
            // Dot 0 starts highlighted to match the ViewPager's first page, since onPageSelected
            // is not called for the initial page.
            if(i==0){
                imageViews[i].setBackgroundResource(R.drawable.banner_xuanzhong_shape);
            }else {
                imageViews[i].setBackgroundResource(R.drawable.banner_shape);
            }
            // Each call adds new dots to viewGroup without removing the ones already there.
            viewGroup.addView(imageViews[i]);
        }

    }

    @Override
    public void onClick(View view) {
        // ll_tupian, ll_xiangji, ll_zhangzhang, ll_douyidou and ll_shoucang also use this listener
        // but have no case here, so clicks on them do nothing.
        switch (view.getId()){
            case R.id.ll_wenjian:
                showToast("暂未开放");

                break;
            case R.id.llmingpian:
                Intent intent = new Intent(getActivity(), XuanZheMingPiaActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.ll_honhbao:
                // Starts WoDeShouChangActivity with extras type=1 and ctype=1.
                Intent intent3 = new Intent(getActivity(), WoDeShouChangActivity.class);
                intent3.putExtra("type", 1);
                intent3.putExtra("ctype",1);
                startActivity(intent3);
                break;


        }

    }

    private void opentuku() {
                // The gallery chooser opens only after READ_EXTERNAL_STORAGE is granted; a denial
                // shows a long toast instead.
                PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
                            @Override
                            public void permissionGranted(@NonNull String[] permissions) {

                                Intent getAlbum = new Intent(Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                                startActivityForResult(Intent.createChooser(getAlbum, "请选择图片"), 101);

                            }

                            @Override
                            public void permissionDenied(@NonNull String[] permissions) {
                                Toast.makeText(getActivity(), "拒绝权限将无法打开相册", Toast.LENGTH_LONG).show();

                            }
                        },
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        false, null);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        L.i("requestCodefrggment=============="+requestCode);
        L.i("resultCodefrggment=============="+resultCode);
        switch (requestCode) {

            case REQUEST_CAPTURE:
                if(resultCode == Activity.RESULT_OK) {
                    Uri uri = Uri.fromFile(tempFile);
                    L.i("路径====================="+FileUtil.getRealFilePathFromUri(getActivity().getApplicationContext(), uri));
                }
                break;
            case REQUEST_PICK:
                if(resultCode == Activity.RESULT_OK) {
                    // For the gallery case the chosen image arrives as the result Intent's data
                    // Uri, which is resolved to a file path and logged.
                    Uri uri = data.getData();
                    L.i("路径====================="+FileUtil.getRealFilePathFromUri(getActivity().getApplicationContext(), uri));
                }
                break;

        }

    }

    private void initPageAdapter() {
        View one = LayoutInflater.from(getActivity()).inflate(R.layout.viewpager_one,null);
        LinearLayout ll_tupian = one.findViewById(R.id.ll_tupian);
        LinearLayout ll_xiangji= one.findViewById(R.id.ll_xiangji);
        LinearLayout ll_honhbao = one.findViewById(R.id.ll_honhbao);
        LinearLayout ll_zhangzhang = one.findViewById(R.id.ll_zhangzhang);
        LinearLayout ll_douyidou = one.findViewById(R.id.ll_douyidou);
        LinearLayout ll_shoucang = one.findViewById(R.id.ll_shoucang);
        LinearLayout ll_wenjian = one.findViewById(R.id.ll_wenjian);
        LinearLayout ll_mingpian = one.findViewById(R.id.llmingpian);


        ll_tupian.setOnClickListener(this);
        ll_xiangji.setOnClickListener(this);
        ll_honhbao.setOnClickListener(this);
        ll_zhangzhang.setOnClickListener(this);
        ll_douyidou.setOnClickListener(this);
        ll_shoucang.setOnClickListener(this);
        ll_wenjian.setOnClickListener(this);
        // INVISIBLE hides the item but keeps its space in the layout, so the other items stay
        // where they are.
        ll_douyidou.setVisibility(View.INVISIBLE);
        ll_mingpian.setOnClickListener(this);




        // Clearing first keeps a second call from adding the same page twice.
        viewPages.clear();
        viewPages.add(one);
        adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return viewPages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // instantiateItem returns the page view itself, so the key object and the view are
                // compared by identity.
                return view ==o;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(viewPages.get(position));
            }
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = viewPages.get(position);
                container.addView(view);
                return view;
            }
        };
        viewPager.setAdapter(adapter);
    }
    @Override
    public BasePresenter initPresenter() {
        // An anonymous BasePresenter subclass with no overrides, since this fragment makes no
        // presenter calls.
        return new BasePresenter() {
        };
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a QunLiaoActivity; any other Activity causes a ClassCastException here.
        // The group is read once, when the fragment is attached.
        QunLiaoActivity qunLiaoActivity = (QunLiaoActivity) context;
        groupBean = qunLiaoActivity. getGroupBean();

    }

}
