/*
 * Loads the evaluation tags with the user's token and turns each tag into a CheckBox in llTags. On
 * submit, it gathers the chosen level, the ticked tags and the text into one map for the
 * presenter. The tags list and llTags' children are kept in the same order, and submitClick relies
 * on that to map a ticked box back to its tag id. A successful submit closes the screen, while a
 * failure only shows a message.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.CommentItem;
import com.bralevel.driver.presenter.CommentPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.CommentView;
import com.bralevel.driver.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评价货主 after a waybill (data{id}): a level (1 good, 2 middling, 3 bad), tags and a text.
 */
public class CommentActivity extends ToolBarActivity<CommentPresenter> implements CommentView {
    @BindView(R.id.rg_level)
    RadioGroup rgLevel;
    @BindView(R.id.ll_tags)
    LinearLayout llTags;
    @BindView(R.id.et_content)
    EditText etContent;

    String id;
    /**
     * Replaced by each loaded list; entry i matches llTags child i.
     */
    List<CommentItem.ResultBean> tags = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_comment;
    }

    @Override
    protected CharSequence provideTitle() {
        return "评价货主";
    }

    @Override
    public CommentPresenter createPresenter() {
        return new CommentPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        id = getIntent().getBundleExtra("data").getString("id");
    }

    @Override
    public void initListeners() {
        presenter.getCommentList(token());
    }

    @OnClick(R.id.tv_submit)
    public void submitClick() {
        // With nothing checked, the checked id is -1, findViewById finds no view and indexOfChild
        // gives -1, so level is 0. With the second button checked, index 1 gives level 2.
        int level = rgLevel.indexOfChild(findViewById(rgLevel.getCheckedRadioButtonId())) + 1;
        if (level == 0) {
            toast("请选择评价等级");
            return;
        }
        List<String> tagIds = new ArrayList<>();
        // Every child is cast to CheckBox, so llTags must hold only the boxes added in
        // getCommentList.
        for (int i = 0; i < llTags.getChildCount(); i++) {
            if (((CheckBox) llTags.getChildAt(i)).isChecked()) {
                tagIds.add(tags.get(i).id);
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("transportNoteId", id);
        map.put("evaluationLevel", level);
        // Tag ids are sent as one comma-joined string; for example, ids x and y give "x,y", and no
        // ticks give an empty string.
        map.put("assessmentTagIdList", TextUtils.join(",", tagIds));
        map.put("content", etContent.getText().toString().trim());
        presenter.addComment(token(), map);
    }

    private String token() {
        // Read again on each call from the stored user.
        return new UserUtil(this).getUser().getResult().getToken();
    }

    @Override
    public void getCommentList(CommentItem item) {
        tags = item.result;
        // Old boxes are removed first, so a reload neither duplicates rows nor shifts the mapping
        // from box to tag.
        llTags.removeAllViews();
        for (CommentItem.ResultBean tag : tags) {
            CheckBox box = new CheckBox(this);
            box.setText(tag.itemText);
            llTags.addView(box);
        }
    }

    @Override
    public void success(String msg) {
        toast(msg);
        finish();
    }

    @Override
    public void error(String msg) {
        toast(msg);
    }
}
