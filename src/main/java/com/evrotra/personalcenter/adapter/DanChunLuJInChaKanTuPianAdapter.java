package com.evrotra.personalcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.evrotra.R;

import java.util.ArrayList;

//单纯路径查看图片
/**
 * One page per image address. A tap on the picture asks the screen to close through
 * ImageBrowseInterface.finsh().
 */
public class DanChunLuJInChaKanTuPianAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<String> arrayList;
    private ImageBrowseInterface imageBrowseInterface;

    public DanChunLuJInChaKanTuPianAdapter(Context context, ArrayList<String> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chakandatu, container, false);
        ImageView image = view.findViewById(R.id.image);
        Glide.with(context).load(arrayList.get(position)).into(image);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageBrowseInterface != null) {
                    imageBrowseInterface.finsh();
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setImageBrowseInterface(ImageBrowseInterface imageBrowseInterface) {
        this.imageBrowseInterface = imageBrowseInterface;
    }

    public interface ImageBrowseInterface {
        void finsh();
    }
}
