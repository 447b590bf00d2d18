/*
 * Result subtype whose Data is a single DataBean object rather than a list. DataBean holds
 * twenty-three String fields whose getters and setters store and return values unchanged.
 */
package com.elviren.stcproject.entities;

public class LoginEntities extends Result {


    /**
     * A single object, so getData returns null rather than an empty collection when nothing was
     * stored. Callers need to test it before reading fields.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Does not implement Parcelable, unlike the discount and goods records, so it cannot be
     * written to a Parcel as a Parcelable.
     */
    public static class DataBean {
        private String Addr;
        private String Area;
        /**
         * Bonus, PeriodBonus and TotalBonus are Strings with no arithmetic here. Any sum or
         * comparison needs the caller to parse them first, and a null or non-numeric value makes
         * Integer.parseInt throw.
         */
        private String Bonus;
        private String BonusCard;
        private String BonusCardNo;
        /**
         * CardNo1, CardNo2 and CardNo3 are three separate slots with independent getters and
         * setters, and nothing here links or orders them.
         */
        private String CardNo1;
        private String CardNo2;
        private String CardNo3;
        private String ChargeMan;
        /**
         * CreateTime and UpdateTime are kept as text, so nothing here checks their format or that
         * one comes before the other.
         */
        private String CreateTime;
        /**
         * CrmId is a String here, while DiscountEntities.DataBean stores CrmId as an int. Matching
         * the two needs a conversion, for example Integer.parseInt on this value.
         */
        private String CrmId;
        private String CustId;
        private String CustName;
        private String CustPhone;
        /**
         * Stored and returned exactly as given, with no masking or transformation in this class.
         */
        private String CustPsd;
        private String CustType;
        private String EnergyCardNo;
        private String HeadImage;
        private String IdCardNo;
        private String PeriodBonus;
        private String TotalBonus;
        private String UpdateTime;
        private String WxId;

        public String getAddr() {
            return Addr;
        }

        public void setAddr(String Addr) {
            this.Addr = Addr;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getBonus() {
            return Bonus;
        }

        public void setBonus(String Bonus) {
            this.Bonus = Bonus;
        }

        public String getBonusCard() {
            return BonusCard;
        }

        public void setBonusCard(String BonusCard) {
            this.BonusCard = BonusCard;
        }

        public String getBonusCardNo() {
            return BonusCardNo;
        }

        public void setBonusCardNo(String BonusCardNo) {
            this.BonusCardNo = BonusCardNo;
        }

        public String getCardNo1() {
            return CardNo1;
        }

        public void setCardNo1(String CardNo1) {
            this.CardNo1 = CardNo1;
        }

        public String getCardNo2() {
            return CardNo2;
        }

        public void setCardNo2(String CardNo2) {
            this.CardNo2 = CardNo2;
        }

        public String getCardNo3() {
            return CardNo3;
        }

        public void setCardNo3(String CardNo3) {
            this.CardNo3 = CardNo3;
        }

        public String getChargeMan() {
            return ChargeMan;
        }

        public void setChargeMan(String ChargeMan) {
            this.ChargeMan = ChargeMan;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCrmId() {
            return CrmId;
        }

        public void setCrmId(String CrmId) {
            this.CrmId = CrmId;
        }

        public String getCustId() {
            return CustId;
        }

        public void setCustId(String CustId) {
            this.CustId = CustId;
        }

        public String getCustName() {
            return CustName;
        }

        public void setCustName(String CustName) {
            this.CustName = CustName;
        }

        public String getCustPhone() {
            return CustPhone;
        }

        public void setCustPhone(String CustPhone) {
            this.CustPhone = CustPhone;
        }

        public String getCustPsd() {
            return CustPsd;
        }

        public void setCustPsd(String CustPsd) {
            this.CustPsd = CustPsd;
        }

        public String getCustType() {
            return CustType;
        }

        public void setCustType(String CustType) {
            this.CustType = CustType;
        }

        public String getEnergyCardNo() {
            return EnergyCardNo;
        }

        public void setEnergyCardNo(String EnergyCardNo) {
            this.EnergyCardNo = EnergyCardNo;
        }

        public String getHeadImage() {
            return HeadImage;
        }

        public void setHeadImage(String HeadImage) {
            this.HeadImage = HeadImage;
        }

        public String getIdCardNo() {
            return IdCardNo;
        }

        public void setIdCardNo(String IdCardNo) {
            this.IdCardNo = IdCardNo;
        }

        public String getPeriodBonus() {
            return PeriodBonus;
        }

        public void setPeriodBonus(String PeriodBonus) {
            this.PeriodBonus = PeriodBonus;
        }

        public String getTotalBonus() {
            return TotalBonus;
        }

        public void setTotalBonus(String TotalBonus) {
            this.TotalBonus = TotalBonus;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getWxId() {
            return WxId;
        }

        public void setWxId(String WxId) {
            this.WxId = WxId;
        }
    }
}
