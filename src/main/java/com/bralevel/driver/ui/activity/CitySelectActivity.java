/*
 * Walks the user through provinces, cities and counties in one ListView. The presenter answers
 * with a level's regions, each success callback refills the shared codes and names lists in the
 * same order, and show() records the level the presenter reports. A tap on level 0 or 1 remembers
 * the chosen name and requests the next level by its code. A tap on level 2 builds the result and
 * closes the screen. Because codes and names are always cleared and filled together, a row's
 * position indexes both lists.
 */
package com.bralevel.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bralevel.driver.R;
import com.bralevel.driver.model.Sheng;
import com.bralevel.driver.model.Shi;
import com.bralevel.driver.model.Xian;
import com.bralevel.driver.presenter.CitySelectPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.ShengShiXianView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地区: a province, then a city, then a county, which ends the choice. Data{jsonStr} "mudidi"
 * answers 30002, else 30001; the result carries addressCode/addressNameQu (the cargo hall) and
 * code/addressName (the shop's address form).
 */
public class CitySelectActivity extends ToolBarActivity<CitySelectPresenter> implements ShengShiXianView {
    @BindView(R.id.tv_xuanze)
    TextView tvXuanze;
    @BindView(R.id.lv_diqu)
    ListView lvDiqu;

    /**
     * Read from the data bundle; it decides only which result code is returned.
     */
    String jsonStr;
    /** The level the list shows: 0 provinces, 1 cities, 2 counties. */
    int level;
    /**
     * Combined with the county name to form addressName; for example, province A, city B and
     * county C give ABC.
     */
    String shengName = "";
    String shiName = "";
    /**
     * codes and names are parallel lists, and names is also the adapter's backing list.
     */
    List<String> codes = new ArrayList<>();
    List<String> names = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_city_select;
    }

    @Override
    protected CharSequence provideTitle() {
        return "选择地区";
    }

    @Override
    public CitySelectPresenter createPresenter() {
        return new CitySelectPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        jsonStr = getIntent().getBundleExtra("data").getString("jsonStr");
        // The adapter wraps names itself, so refilling that list and calling notifyDataSetChanged
        // is enough to redraw.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        lvDiqu.setAdapter(adapter);
        // The walk starts with the province list.
        presenter.ShengShiXian();
    }

    @Override
    public void initListeners() {
        lvDiqu.setOnItemClickListener((parent, view, position, id) -> {
            String code = codes.get(position);
            String name = names.get(position);
            // level changes only when the presenter answers, so a tap made before the next list
            // arrives still acts on the current level.
            if (level == 0) {
                shengName = name;
                presenter.Shi(code);
            } else if (level == 1) {
                shiName = name;
                presenter.Xian(code);
            } else {
                Intent intent = new Intent();
                intent.putExtra("addressCode", code);
                intent.putExtra("addressNameQu", name);
                // addressCode and code carry the same county code. addressNameQu holds only the
                // county name, while addressName holds the full path.
                intent.putExtra("code", code);
                intent.putExtra("addressName", shengName + shiName + name);
                setResult("mudidi".equals(jsonStr) ? 30002 : 30001, intent);
                finish();
            }
        });
    }

    private void show(int typeInput) {
        level = typeInput;
        // Example: with province A chosen and no city yet, this shows 已选：A. After city B is
        // chosen, the county list shows 已选：AB.
        tvXuanze.setText(typeInput == 0 ? "请选择省份" : "已选：" + shengName + shiName);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void successSheng(Sheng sheng, int typeInput) {
        codes.clear();
        names.clear();
        for (Sheng.ResultBean region : sheng.getResult()) {
            codes.add(region.getCode());
            names.add(region.getName());
        }
        show(typeInput);
    }

    @Override
    public void successShi(Shi shi, int typeInput) {
        codes.clear();
        names.clear();
        // Shi and Xian both yield Sheng.ResultBean entries, so one code-and-name copy serves all
        // three levels.
        for (Sheng.ResultBean region : shi.getResult()) {
            codes.add(region.getCode());
            names.add(region.getName());
        }
        show(typeInput);
    }

    @Override
    public void successXian(Xian xian, int typeInput) {
        codes.clear();
        names.clear();
        for (Sheng.ResultBean region : xian.getResult()) {
            codes.add(region.getCode());
            names.add(region.getName());
        }
        show(typeInput);
    }

    @Override
    public void errorShengShiXian(String msg) {
        // On an error, the list and level stay as they were.
        toast(msg);
    }
}
