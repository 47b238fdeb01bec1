/*
 * Loads the area tree from stored JSON, works out the starting row at each level from the given
 * codes, and fills three linked PickView wheels. provinceIndex, cityIndex and areaIndex are the
 * shared state: the wheel listeners change them, fillCities and fillAreas refill the lower wheels
 * from them, and city() and area() read them back for the result. A higher pick resets the lower
 * indexes to 0 before refilling, so the lower wheels never point past their lists.
 */
package com.evrotra.personalcenter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.evrotra.R;
import com.evrotra.message.bean.AreasEntity;
import com.evrotra.progressdialog.xingbie.PickView;
import com.evrotra.utils.SPUtilsT;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The province / city / district picker at the bottom of the screen, over the area tree that the
 * start page stored (SPUtilsT). show(provinceId, cityId, areaId, listener) opens it on the areas
 * of those codes (the first ones when a code is null or unknown); confirming hands the three
 * chosen areas to the listener. An area without sub-areas gives an empty one (no code, no name)
 * below it. Without a stored tree it only says so.
 */
public class AreasPickerDialog {
    private final Context context;
    /**
     * Replaced on each show(); it starts as an empty list so no method meets null.
     */
    private List<AreasEntity> provinces = new ArrayList<AreasEntity>();
    /**
     * Row positions in the current province, city and district lists; a change above always resets
     * the ones below to 0.
     */
    private int provinceIndex;
    private int cityIndex;
    private int areaIndex;
    private PickView provincePv;
    private PickView cityPv;
    private PickView areaPv;
    private Dialog dialog;

    public AreasPickerDialog(Context context) {
        this.context = context;
    }

    public void show(String provinceId, String cityId, String areaId, final OnCallBackListener listener) {
        provinces = load();
        if (provinces.isEmpty()) {
            Toast.makeText(context, "地区数据加载中，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        // Codes resolve top-down: cityId is searched only among the chosen province's children. A
        // city code from another province therefore lands on row 0, just like an unknown one.
        provinceIndex = indexOf(provinces, provinceId);
        cityIndex = indexOf(children(provinces.get(provinceIndex)), cityId);
        areaIndex = indexOf(children(city()), areaId);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_areas_picker, null);
        ((TextView) view.findViewById(R.id.areas_picker_title)).setText("选择地区");
        provincePv = view.findViewById(R.id.areas_picker_province);
        cityPv = view.findViewById(R.id.areas_picker_city);
        areaPv = view.findViewById(R.id.areas_picker_area);

        provincePv.setData(names(provinces));
        provincePv.setSelected(provinceIndex);
        // fillCities also calls fillAreas, so this one call fills both lower wheels from the
        // indexes just set.
        fillCities();

        provincePv.setOnSelectListener(new PickView.onSelectListener() {
            @Override
            public void onSelect(String text, int posion) {
                // A repeated report of the same row is ignored, so it does not wipe the chosen
                // city and district.
                if (posion != provinceIndex) {
                    provinceIndex = posion;
                    cityIndex = 0;
                    areaIndex = 0;
                    fillCities();
                }
            }
        });
        cityPv.setOnSelectListener(new PickView.onSelectListener() {
            @Override
            public void onSelect(String text, int posion) {
                if (posion != cityIndex) {
                    cityIndex = posion;
                    areaIndex = 0;
                    fillAreas();
                }
            }
        });
        areaPv.setOnSelectListener(new PickView.onSelectListener() {
            @Override
            public void onSelect(String text, int posion) {
                areaIndex = posion;
            }
        });

        dialog = new Dialog(context, R.style.views_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // getWindow() may return null; the bottom placement and full width are applied only when a
        // window exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        view.findViewById(R.id.areas_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.areas_picker_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Touching outside or pressing cancel dismisses without a callback; only this path
                // calls the listener, and city and area may be the blank entity.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(provinces.get(provinceIndex), city(), area());
                }
            }
        });
        dialog.show();
    }

    /**
     * A missing string, a null parse result, or a RuntimeException from Gson such as malformed
     * JSON all give an empty list, so show() needs only one check.
     */
    private List<AreasEntity> load() {
        String json = SPUtilsT.getareasJson(context);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<AreasEntity>();
        }
        try {
            List<AreasEntity> list = new Gson().fromJson(json, new TypeToken<ArrayList<AreasEntity>>() {
            }.getType());
            return list == null ? new ArrayList<AreasEntity>() : list;
        } catch (RuntimeException e) {
            return new ArrayList<AreasEntity>();
        }
    }

    private void fillCities() {
        List<AreasEntity> cities = children(provinces.get(provinceIndex));
        cityPv.setData(names(cities));
        cityPv.setSelected(cityIndex);
        fillAreas();
    }

    private void fillAreas() {
        List<AreasEntity> areas = children(city());
        areaPv.setData(names(areas));
        areaPv.setSelected(areaIndex);
    }

    private AreasEntity city() {
        List<AreasEntity> cities = children(provinces.get(provinceIndex));
        // A province with no cities still has cityIndex 0 but a list of size 0, so the size check
        // hands back a blank entity instead of throwing.
        return cityIndex < cities.size() ? cities.get(cityIndex) : empty();
    }

    private AreasEntity area() {
        List<AreasEntity> areas = children(city());
        return areaIndex < areas.size() ? areas.get(areaIndex) : empty();
    }

    private static AreasEntity empty() {
        AreasEntity entity = new AreasEntity();
        entity.setCode("");
        entity.setName("");
        return entity;
    }

    /**
     * Never null: a missing entity or a missing children list gives a new empty list, so callers
     * can loop or call size() directly.
     */
    private static List<AreasEntity> children(AreasEntity entity) {
        return entity == null || entity.getChildren() == null
                ? new ArrayList<AreasEntity>() : entity.getChildren();
    }

    /**
     * Matches the code exactly; a null code or no match gives 0, a row that exists for provinces
     * because show() stops on an empty list.
     */
    private static int indexOf(List<AreasEntity> list, String code) {
        if (code != null) {
            for (int i = 0; i < list.size(); i++) {
                if (code.equals(list.get(i).getCode())) {
                    return i;
                }
            }
        }
        return 0;
    }

    private static List<String> names(List<AreasEntity> list) {
        List<String> names = new ArrayList<String>();
        for (AreasEntity entity : list) {
            // Null names become blank rows, keeping one row per entity so that wheel positions
            // equal list indexes.
            names.add(entity.getName() == null ? "" : entity.getName());
        }
        return names;
    }

    /** Gets the chosen province, city and district. */
    public interface OnCallBackListener {
        void onClick(AreasEntity province, AreasEntity city, AreasEntity area);
    }
}
