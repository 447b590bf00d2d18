package com.elviren.stcproject.utils;

import com.elviren.stcproject.entities.OneClassifyEntities;

import java.util.ArrayList;

/**
 * Server addresses, the logged-in user's ids and the keys of the saved user preferences.
 */
public class Constant {
    // API base, ending with "/": the stand-in server on this machine's loopback by default.
    public static String Url = "http://127.0.0.1:8080/api/";
    // Server root without a trailing "/": image paths and web pages are appended to it.
    public static String imgUrl = "http://127.0.0.1:8080";

    // Logged-in ids and card numbers; "-1" means none.
    public static String CrmID = "-1";
    public static String CustID = "-1";
    public static String CardNo1 = "-1";
    public static String CardNo2 = "-1";
    public static String CardNo3 = "-1";

    // Preference files: UserInfo is cleared on logout, UserInfo2 keeps the last phone.
    public static final String UserInfo = "UserInfo";
    public static final String UserInfo2 = "UserInfo2";

    // Preference keys.
    public static final String UserCrmID = "UserCrmID";
    public static final String UserCustID = "UserCustID";
    public static final String UserCardNo1 = "UserCardNo1";
    public static final String UserCardNo2 = "UserCardNo2";
    public static final String UserCardNo3 = "UserCardNo3";
    public static final String CustName = "CustName";
    public static final String CustPhone = "CustPhone";
    public static final String CustPass = "CustPass";
    public static final String CustHeadImage = "CustHeadImage";
    public static final String CustBonus = "CustBonus";
    public static final String TotalBonus = "TotalBonus";
    public static final String PeriodBonus = "PeriodBonus";
    public static final String Area = "Area";
    public static final String Addr = "Addr";
    public static final String Type = "Type";
    public static final String ChargeMan = "ChargeMan";
    public static final String IdCardNo = "IdCardNo";

    // Level-1 garbage categories in server order, as names and as beans.
    public static ArrayList<String> oneClassifyName = new ArrayList<>();
    public static ArrayList<OneClassifyEntities.DataBean> oneClassifyObj = new ArrayList<>();

    // Recycling-order BillStatus 0-3.
    public static String[] state = {"待确认", "已确认", "已完成", "已取消"};
    // Mall-order BillStatus 0-7.
    public static String[] mallState = {"待付款", "待发货", "待收货", "已收货", "退款中", "已退款", "已取消", "已完成"};
}
