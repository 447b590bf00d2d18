/*
 * Holds a list of machine entries on top of the Result base class, each a Parcelable DataBean of
 * thirteen Strings. writeToParcel flattens the fields in declaration order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, and that shared order
 * is the only thing tying the two methods together.
 */
package com.elviren.stcproject.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 终端机器Entity
 */
public class TerminalEntities extends Result {

    /**
     * Null until setData is called. getData returns this exact list, so any change made through it
     * is a change to this object.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Parcelable entry of thirteen String fields. Latitude and Longitude are held as text, so
     * callers must parse them and handle null. Its only constructor takes a Parcel, so there is
     * no no-argument constructor.
     */
    public static class DataBean implements Parcelable {
        private String BootTime;
        private String DownTime;
        private String Latitude;
        private String Loc;
        private String Longitude;
        private String MacName;
        private String MachineCode;
        private String MachineId;
        private String MachineMid;
        private String MachineStatus;
        private String StaffSid;
        private String UpdateTime;
        private String VersionNo;

        public String getBootTime() {
            return BootTime;
        }

        public void setBootTime(String BootTime) {
            this.BootTime = BootTime;
        }

        public String getDownTime() {
            return DownTime;
        }

        public void setDownTime(String DownTime) {
            this.DownTime = DownTime;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public String getLoc() {
            return Loc;
        }

        public void setLoc(String Loc) {
            this.Loc = Loc;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public String getMacName() {
            return MacName;
        }

        public void setMacName(String MacName) {
            this.MacName = MacName;
        }

        public String getMachineCode() {
            return MachineCode;
        }

        public void setMachineCode(String MachineCode) {
            this.MachineCode = MachineCode;
        }

        public String getMachineId() {
            return MachineId;
        }

        public void setMachineId(String MachineId) {
            this.MachineId = MachineId;
        }

        public String getMachineMid() {
            return MachineMid;
        }

        public void setMachineMid(String MachineMid) {
            this.MachineMid = MachineMid;
        }

        public String getMachineStatus() {
            return MachineStatus;
        }

        public void setMachineStatus(String MachineStatus) {
            this.MachineStatus = MachineStatus;
        }

        public String getStaffSid() {
            return StaffSid;
        }

        public void setStaffSid(String StaffSid) {
            this.StaffSid = StaffSid;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getVersionNo() {
            return VersionNo;
        }

        public void setVersionNo(String VersionNo) {
            this.VersionNo = VersionNo;
        }

        /**
         * Consumes the thirteen Strings in the order writeToParcel wrote them. Since every value
         * is a String, a mismatch throws nothing; swapping the Latitude and Longitude reads, for
         * example, would silently transpose the coordinates.
         */
        protected DataBean(Parcel in) {
            BootTime = in.readString();
            DownTime = in.readString();
            Latitude = in.readString();
            Loc = in.readString();
            Longitude = in.readString();
            MacName = in.readString();
            MachineCode = in.readString();
            MachineId = in.readString();
            MachineMid = in.readString();
            MachineStatus = in.readString();
            StaffSid = in.readString();
            UpdateTime = in.readString();
            VersionNo = in.readString();
        }

        /**
         * Android finds this field by the name CREATOR. createFromParcel delegates to the
         * protected Parcel constructor, and newArray returns an array of the requested size with
         * all slots null.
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
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(BootTime);
            dest.writeString(DownTime);
            dest.writeString(Latitude);
            dest.writeString(Loc);
            dest.writeString(Longitude);
            dest.writeString(MacName);
            dest.writeString(MachineCode);
            dest.writeString(MachineId);
            dest.writeString(MachineMid);
            dest.writeString(MachineStatus);
            dest.writeString(StaffSid);
            dest.writeString(UpdateTime);
            dest.writeString(VersionNo);
        }
    }
}
