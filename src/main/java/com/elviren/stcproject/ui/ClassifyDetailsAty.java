/*
 * Shows one category passed in the "data" extra and lets a logged-in user add a quantity of it to
 * the basket database. The quantity field drives a live points total, and clickAdd either inserts
 * a new row under the current Constant.CrmID or, when the same category is already stored, asks
 * whether to add the new quantity to the stored one. Both saving paths, and the cancel path of
 * that dialog, then open BasketAty.
 */
package com.elviren.stcproject.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.elviren.stcproject.R;
import com.elviren.stcproject.db.DataBaseDao;
import com.elviren.stcproject.entities.TwoClassifyEntities;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.ui.base.LoginAty;
import com.elviren.stcproject.utils.BigDecimalUtils;
import com.elviren.stcproject.utils.Constant;
import com.matesofts.matecommon.commondialog.AlertDialog;

public class ClassifyDetailsAty extends BaseActivity {
    @BindView(R.id.details_classify_img)
    ImageView mImage;
    @BindView(R.id.details_classify_bonus)
    TextView mBonus;
    @BindView(R.id.details_classify_name)
    TextView mName;
    @BindView(R.id.tv_AllBonus)
    TextView mAllBonus;
    @BindView(R.id.et_Number)
    EditText mNumber;
    @BindView(R.id.tv_goods_unit)
    TextView tv_goods_unit;
    TwoClassifyEntities.DataBean data;
    DataBaseDao dao;
    String supperName;

    @Override
    public int setLayout() {
        return R.layout.aty_classify_details;
    }

    @Override
    public void initView() {
       dao =new DataBaseDao(this);
        // The "data" extra must be present: it is dereferenced right away for the toolbar title.
        data = getIntent().getParcelableExtra("data");
        supperName = getIntent().getStringExtra("name");
        initToolBarAsHome(data.getCateName(), true, true).showLeftBack();
        Glide.with(this).load(Constant.imgUrl+data.getCateImage()).into(mImage);
        // Shows points per unit, e.g. bonus "4" with unit "kg" gives "4分/kg".
        mBonus.setText(data.getBonus() + "分/" + data.getCateUnit());
        mName.setText(data.getCateName());
        tv_goods_unit.setText(data.getCateUnit());


    }

    @OnTextChanged(R.id.et_Number)
    public void changeNumber(CharSequence s, int start, int before, int count){
        // Runs on every edit; empty text or a lone "." shows a total of 0. Otherwise the total is
        // quantity × bonus, e.g. 2.5 × "4" gives 10.0 before BigDecimalUtils.getDouble.
        if (!s.toString().equals("") && !s.toString().equals(".")){
            mAllBonus.setText("总计:"+ BigDecimalUtils.getDouble(Double.parseDouble(s.toString())*Double.parseDouble(data.getBonus()))+"分");
        }else {
            mAllBonus.setText("总计:0分");
        }
    }


    @OnClick(R.id.add)
    public void clickAdd(){
        // A CrmID of "-1" is treated as not logged in; the login screen opens with request code
        // 100 and nothing is saved.
        if (Constant.CrmID.equals("-1")){
            Toast.makeText(this, "请先登陆", Toast.LENGTH_SHORT).show();
            forward(new Intent(this, LoginAty.class),100);
        }else {
            if (mNumber.getText().toString().equals("") || mNumber.getText().toString().equals(".")){
                Toast.makeText(this, "请输入数量", Toast.LENGTH_SHORT).show();
            }else {
                // Any result other than "-1" means this category is already in the basket for this
                // CrmID and holds its stored quantity.
                final String number = dao.selectNumber(data.getCategoryId(), Constant.CrmID);
                if (!number.equals("-1")){
                    new AlertDialog(this).builder().setTitle("废品筐中已存在该商品，是否叠加数量？")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Sums new and stored quantities, e.g. 1.5 typed onto a stored
                                    // "2" saves the string of BigDecimalUtils.getDouble(3.5); the
                                    // field is read again when the button is tapped.
                                    dao.upData(BigDecimalUtils.getDouble(Double.parseDouble(mNumber.getText().toString())+Double.parseDouble(number))+"",data.getCategoryId(),Constant.CrmID);
                                    openBasket();
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Declining the merge leaves the stored quantity unchanged but still
                            // opens the basket.
                            openBasket();
                        }
                    }).show();
                }else {
                    dao.add(data,mNumber.getText().toString(), Constant.CrmID,supperName);
                    openBasket();
                }
            }

        }
    }

    public void openBasket(){
        forward(new Intent(ClassifyDetailsAty.this, BasketAty.class));
    }

}
