/*
 * Lists routes as rows showing the loading and unloading place names, each with edit and delete
 * actions wired to the hosting activity and the presenter.
 */
package com.bralevel.driver.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.XPopup;

import com.bralevel.driver.R;
import com.bralevel.driver.model.ChangYongXianLu;
import com.bralevel.driver.presenter.ChangYongXianLuPresenter;
import com.bralevel.driver.ui.activity.ChangFaZhuanQuActivity;
import com.bralevel.driver.ui.adapter.base.BaseAdapter;

public class LssMyChangFaZhuanQuAdapter extends BaseAdapter<LssMyChangFaZhuanQuAdapter.VHolder, ChangYongXianLu.ResultBean.RecordsBean, ChangYongXianLuPresenter> {
    public LssMyChangFaZhuanQuAdapter(Context context, ChangYongXianLuPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_changfazhuanqu;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder vh, int position) {
        ChangYongXianLu.ResultBean.RecordsBean recordsBean = data.get(position);

        vh.tv_zhuanghuodi.setText(recordsBean.getLoadingName());
        vh.tv_xiehuodi.setText(recordsBean.getUnloadName());
        // Edit hands this row's record to ChangFaZhuanQuActivity.bianji, so the adapter's context
        // must be that activity or the cast throws ClassCastException.
        vh.tv_bianji.setOnClickListener(v -> ((ChangFaZhuanQuActivity) context).bianji(recordsBean));
        // Delete asks for confirmation first. Only the confirm lambda calls the presenter's
        // Driverdelete with the row id; cancelling does nothing.
        vh.tv_shanchu.setOnClickListener(v -> new XPopup.Builder(context).asConfirm("提示", "确定删除该线路吗？",
                () -> presenter.Driverdelete(recordsBean.getId())).show());

    }

    class VHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_zhuanghuodi)
        TextView tv_zhuanghuodi;
        @BindView(R.id.tv_xiehuodi)
        TextView tv_xiehuodi;
        @BindView(R.id.tv_bianji)
        TextView tv_bianji;
        @BindView(R.id.tv_shanchu)
        TextView tv_shanchu;

        public VHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the four annotated fields through the generated binding
            // class, and the returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

}
