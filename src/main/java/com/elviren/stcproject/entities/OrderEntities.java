/*
 * Carries a list of order records in Data and lets the whole result cross Android component
 * boundaries. OrderEntities writes Data as a typed list and reads it back through
 * DataBean.CREATOR. Each DataBean holds 31 strings, then four int scores, then a Content string,
 * and these are parceled field by field in one fixed order by writeToParcel and read back in that
 * order by the Parcel constructor. Several getters replace missing values, turning null into ""
 * or, for Bonus, into "0", while writeToParcel always writes the raw fields. The outer
 * writeToParcel writes only Data.
 */
package com.elviren.stcproject.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Unlike the other result classes in this package, this one is Parcelable itself, so an entire
 * order list can be put into a Bundle or Intent as a single object.
 */
public class OrderEntities extends Result implements Parcelable {

    /**
     * Null until it is set or unparceled. getData returns this same list, so changes a caller
     * makes to it show up here.
     */
    private List<DataBean> Data;

    protected OrderEntities(Parcel in) {
        // Reads the list that writeTypedList wrote, using DataBean.CREATOR to build each item. A
        // null list written by writeTypedList comes back as null.
        Data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * Static CREATOR that Android uses to unparcel an OrderEntities; it only forwards to the
     * Parcel constructor.
     */
    public static final Creator<OrderEntities> CREATOR = new Creator<OrderEntities>() {
        @Override
        public OrderEntities createFromParcel(Parcel in) {
            return new OrderEntities(in);
        }

        @Override
        public OrderEntities[] newArray(int size) {
            return new OrderEntities[size];
        }
    };

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes just Data, which the constructor above reads back with the matching
        // createTypedArrayList call. Any field added to this class must be written here and read
        // there in the same order.
        dest.writeTypedList(Data);
    }

    /**
     * One order record. The order of the field declarations has no effect, but the order in
     * writeToParcel and in the Parcel constructor must stay identical.
     */
    public static class DataBean implements android.os.Parcelable {

        private String AdminNote;
        private String BillId;
        private String BillStatus;
        private String Bonus;
        private String CardNo;
        private String CastTime;
        private String CheckBonus;
        private String CheckNum;
        private String CheckTime;
        private String CrmId;
        private String CustAddr;
        private String CustCardNo;
        private String CustId;
        private String CustName;
        private String CustNote;
        private String CustPhone;
        private String IsChecked;
        private String MachineCode;
        private String ObjCate;
        private String ObjName;
        private String ObjNum;
        private String QrCode;
        private String RealBonus;
        private String TimeRange;
        private String RealNum;
        private String RecycleBillId;
        private String UpdateTime;
        private String WorkerNote;
        private String Worker;
        private String WorkerName;
        private String WorkerPhone;
        /**
         * The scores are ints, so a score that was never set reads as 0 rather than null, and the
         * scores are parceled with writeInt and readInt.
         */
        private int Score1;
        private int Score2;
        private int Score3;
        private int Score4;
        private String Content;

        public int getScore1() {
            return Score1;
        }

        public void setScore1(int score1) {
            Score1 = score1;
        }

        public int getScore2() {
            return Score2;
        }

        public void setScore2(int score2) {
            Score2 = score2;
        }

        public int getScore3() {
            return Score3;
        }

        public void setScore3(int score3) {
            Score3 = score3;
        }

        public int getScore4() {
            return Score4;
        }

        public void setScore4(int score4) {
            Score4 = score4;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getTimeRange() {
            // Returns "" in place of null so callers never receive null here. getWorkerPhone,
            // getWorkerName, getCheckTime and getCustName follow the same pattern.
            return TimeRange==null?"":TimeRange;
        }

        public void setTimeRange(String timeRange) {
            TimeRange = timeRange;
        }

        public String getWorker() {
            return Worker;
        }

        public void setWorker(String worker) {
            Worker = worker;
        }

        public String getWorkerPhone() {
            return WorkerPhone ==null?"":WorkerPhone;
        }

        public void setWorkerPhone(String workerPhone) {
            WorkerPhone = workerPhone;
        }

        public String getAdminNote() {
            return AdminNote;
        }

        public void setAdminNote(String AdminNote) {
            this.AdminNote = AdminNote;
        }

        public String getBillId() {
            return BillId;
        }

        public void setBillId(String BillId) {
            this.BillId = BillId;
        }

        public String getBillStatus() {
            return BillStatus;
        }

        public void setBillStatus(String BillStatus) {
            this.BillStatus = BillStatus;
        }

        public String getBonus() {
            // Treats both null and "" as zero. A Bonus of null or "" returns "0", while "12"
            // returns "12". setBonus stores whatever it is given, so the raw field can still be
            // empty.
            return Bonus==null || Bonus.equals("")?"0":Bonus;
        }
        public String getWorkerName() {
            return WorkerName==null?"":WorkerName;
        }
        public void setWorkerName(String workerName) {
            WorkerName = workerName;
        }
        public void setBonus(String Bonus) {
            this.Bonus = Bonus;
        }

        public String getCardNo() {
            return CardNo;
        }

        public void setCardNo(String CardNo) {
            this.CardNo = CardNo;
        }

        public String getCastTime() {
            return CastTime;
        }

        public void setCastTime(String CastTime) {
            this.CastTime = CastTime;
        }

        public String getCheckBonus() {
            return CheckBonus;
        }

        public void setCheckBonus(String CheckBonus) {
            this.CheckBonus = CheckBonus;
        }

        public String getCheckNum() {
            return CheckNum;
        }

        public void setCheckNum(String CheckNum) {
            this.CheckNum = CheckNum;
        }

        public String getCheckTime() {
            return CheckTime==null?"":CheckTime;
        }

        public void setCheckTime(String CheckTime) {
            this.CheckTime = CheckTime;
        }

        public String getCrmId() {
            return CrmId;
        }

        public void setCrmId(String CrmId) {
            this.CrmId = CrmId;
        }

        public String getCustAddr() {
            return CustAddr;
        }

        public void setCustAddr(String CustAddr) {
            this.CustAddr = CustAddr;
        }

        public String getCustCardNo() {
            return CustCardNo;
        }

        public void setCustCardNo(String CustCardNo) {
            this.CustCardNo = CustCardNo;
        }

        public String getCustId() {
            return CustId;
        }

        public void setCustId(String CustId) {
            this.CustId = CustId;
        }

        public String getCustName() {
            return CustName==null?"":CustName;
        }

        public void setCustName(String CustName) {
            this.CustName = CustName;
        }

        public String getCustNote() {
            return CustNote;
        }

        public void setCustNote(String CustNote) {
            this.CustNote = CustNote;
        }

        public String getCustPhone() {
            return CustPhone;
        }

        public void setCustPhone(String CustPhone) {
            this.CustPhone = CustPhone;
        }

        /**
         * Despite the is-prefix, this returns the raw String rather than a boolean, and it can
         * return null.
         */
        public String isIsChecked() {
            return IsChecked;
        }

        public void setIsChecked(String IsChecked) {
            this.IsChecked = IsChecked;
        }

        public String getMachineCode() {
            return MachineCode;
        }

        public void setMachineCode(String MachineCode) {
            this.MachineCode = MachineCode;
        }

        public String getObjCate() {
            return ObjCate;
        }

        public void setObjCate(String ObjCate) {
            this.ObjCate = ObjCate;
        }

        public String getObjName() {
            return ObjName;
        }

        public void setObjName(String ObjName) {
            this.ObjName = ObjName;
        }

        public String getObjNum() {
            return ObjNum;
        }

        public void setObjNum(String ObjNum) {
            this.ObjNum = ObjNum;
        }

        public String getQrCode() {
            return QrCode;
        }

        public void setQrCode(String QrCode) {
            this.QrCode = QrCode;
        }

        public String getRealBonus() {
            // Gives "0" for null; every other value, including "0" and "", comes back exactly as
            // stored. Unlike getBonus, this getter does not map an empty string to "0".
            return RealBonus==null || RealBonus.equals("0")?"0":RealBonus;
        }

        public void setRealBonus(String RealBonus) {
            this.RealBonus = RealBonus;
        }

        public String getRealNum() {
            // Maps both null and "0" to an empty string, so a count of zero shows as blank. For
            // example, "0" gives "" and "5" gives "5". This differs from getRealBonus, which maps
            // null to "0".
            return RealNum==null || RealNum.equals("0")?"":RealNum;
        }

        public void setRealNum(String RealNum) {
            this.RealNum = RealNum;
        }

        public String getRecycleBillId() {
            return RecycleBillId;
        }

        public void setRecycleBillId(String RecycleBillId) {
            this.RecycleBillId = RecycleBillId;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getWorkerNote() {
            return WorkerNote;
        }

        public void setWorkerNote(String WorkerNote) {
            this.WorkerNote = WorkerNote;
        }

        /**
         * Reads the fields in the exact order writeToParcel writes them: 31 strings, then Score1
         * to Score4 as ints, then Content. Swapping a readString and a readInt would misread the
         * whole parcel from that point on.
         */
        protected DataBean(Parcel in) {
            AdminNote = in.readString();
            BillId = in.readString();
            BillStatus = in.readString();
            Bonus = in.readString();
            CardNo = in.readString();
            CastTime = in.readString();
            CheckBonus = in.readString();
            CheckNum = in.readString();
            CheckTime = in.readString();
            CrmId = in.readString();
            CustAddr = in.readString();
            CustCardNo = in.readString();
            CustId = in.readString();
            CustName = in.readString();
            CustNote = in.readString();
            CustPhone = in.readString();
            IsChecked = in.readString();
            MachineCode = in.readString();
            ObjCate = in.readString();
            ObjName = in.readString();
            ObjNum = in.readString();
            QrCode = in.readString();
            RealBonus = in.readString();
            // TimeRange sits between RealBonus and RealNum here and in writeToParcel, not next to
            // the other time fields, and it must stay at that position in both methods.
            TimeRange = in.readString();
            RealNum = in.readString();
            RecycleBillId = in.readString();
            UpdateTime = in.readString();
            WorkerNote = in.readString();
            Worker = in.readString();
            WorkerName = in.readString();
            WorkerPhone = in.readString();
            Score1 = in.readInt();
            Score2 = in.readInt();
            Score3 = in.readInt();
            Score4 = in.readInt();
            Content = in.readString();
        }

        /**
         * Used by Android, and by the outer constructor's createTypedArrayList, to rebuild each
         * record.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special contents are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the raw fields, so null stays null across parceling, and getter defaults such
            // as "0" for Bonus apply only when values are read. The flags argument is not used.
            dest.writeString(AdminNote);
            dest.writeString(BillId);
            dest.writeString(BillStatus);
            dest.writeString(Bonus);
            dest.writeString(CardNo);
            dest.writeString(CastTime);
            dest.writeString(CheckBonus);
            dest.writeString(CheckNum);
            dest.writeString(CheckTime);
            dest.writeString(CrmId);
            dest.writeString(CustAddr);
            dest.writeString(CustCardNo);
            dest.writeString(CustId);
            dest.writeString(CustName);
            dest.writeString(CustNote);
            dest.writeString(CustPhone);
            dest.writeString(IsChecked);
            dest.writeString(MachineCode);
            dest.writeString(ObjCate);
            dest.writeString(ObjName);
            dest.writeString(ObjNum);
            dest.writeString(QrCode);
            dest.writeString(RealBonus);
            dest.writeString(TimeRange);
            dest.writeString(RealNum);
            dest.writeString(RecycleBillId);
            dest.writeString(UpdateTime);
            dest.writeString(WorkerNote);
            dest.writeString(Worker);
            dest.writeString(WorkerName);
            dest.writeString(WorkerPhone);
            // The four scores are written as ints between WorkerPhone and Content, and the
            // constructor reads them back with readInt at the same position.
            dest.writeInt(Score1);
            dest.writeInt(Score2);
            dest.writeInt(Score3);
            dest.writeInt(Score4);
            dest.writeString(Content);
        }
    }
}
