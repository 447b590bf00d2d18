/*
 * Lists the strings passed in the "list" extra under the toolbar title from "title", and returns
 * the tapped row to the caller. A tap sets RESULT_OK with the row's index in a "position" extra
 * and then closes the screen with backward().
 */
package com.elviren.stcproject.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.elviren.stcproject.R;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.matesofts.matecommon.baseadapter.CommonAdapter;
import com.matesofts.matecommon.baseadapter.ViewHolder;

import java.util.ArrayList;

public class ClassifyList extends BaseActivity {
    @BindView(R.id.lv_classify)
    ListView mClassify;

    ArrayList<String> list;
    @Override
    public int setLayout() {
        return R.layout.aty_classifylist;
    }

    @Override
    public void initView() {
        initToolBarAsHome(getIntent().getStringExtra("title"),true,true).showLeftBack();
        list= getIntent().getStringArrayListExtra("list");
        mClassify.setAdapter(new CommonAdapter<String>(this,list,R.layout.adapter_classify_item) {
            @Override
            public void convert(ViewHolder holder, String o, int position) {
                holder.setText(R.id.classify_item,o);
            }
        });

        mClassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the index is returned, not the string; position 0 is the first entry of the
                // "list" extra.
                setResult(RESULT_OK,new Intent().putExtra("position",position));
                backward();
            }
        });

    }
}
