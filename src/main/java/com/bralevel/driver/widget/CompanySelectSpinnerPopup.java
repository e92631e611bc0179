/*
 * Shows a partial-shadow dropdown of company entries and reports the tapped entry to a callback.
 * The list given to a constructor is only stored at first. onCreate hands it to the adapter after
 * ButterKnife has bound the RecyclerView, sets a vertical linear layout and wires the item click.
 * On a tap the adapter's current data is read, the entry at the tapped position goes to the
 * listener, and then the popup closes, so the listener runs before dismissal.
 */
package com.bralevel.driver.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.AuthorizeChengYunTongBean;
import com.bralevel.driver.myInterface.OnCompanyClickListener;
import com.bralevel.driver.ui.adapter.CompanySelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class CompanySelectSpinnerPopup extends PartShadowPopupView {

    Context mContext;
    /**
     * Replaced by whichever list a constructor receives, so the adapter shows the caller's list
     * rather than this empty one.
     */
    List<AuthorizeChengYunTongBean.ResultDTO> list = new ArrayList<>();

    OnCompanyClickListener onClickListener;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    CompanySelectAdapter adapter;
    ArrayList<AuthorizeChengYunTongBean.ResultDTO>companies=new ArrayList<>();
    /**
     * This constructor leaves onClickListener unset; only the three-argument constructor supplies
     * it.
     */
    public CompanySelectSpinnerPopup(@NonNull Context mContext,List<AuthorizeChengYunTongBean.ResultDTO>list) {
        super(mContext);
        this.list=list;
        this.mContext = mContext;
    }
    public CompanySelectSpinnerPopup(@NonNull Context mContext, List<AuthorizeChengYunTongBean.ResultDTO> list,
                                     OnCompanyClickListener onClickListener) {
        super(mContext);
        this.list = list;
        this.mContext = mContext;
        this.onClickListener = onClickListener;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to come first, because recyclerView is only assigned by this call and the
        // following lines use it.
        ButterKnife.bind(this);
        //给RecyclerView设置布局管理器
        linearLayoutManager= new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is built here rather than in a constructor because the bound RecyclerView
        // only exists once onCreate runs.
        adapter=new CompanySelectAdapter(list);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Reads the adapter's own data instead of the list field, so the entry matches what is
            // shown at the tapped position.
            companies= (ArrayList<AuthorizeChengYunTongBean.ResultDTO>)adapter.getData();
                onClickListener.onClick(companies.get(position));
                dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        //返回你自己项目中的布局文件
        return R.layout.pop_spinner;
    }
}
