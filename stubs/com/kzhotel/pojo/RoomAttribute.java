// Stand-in for the hotel host's room attribute row.
package com.kzhotel.pojo;

import java.util.Date;

public class RoomAttribute {
    private Long id;
    private Long hotelId;
    private Long rentId;
    private Long roomId;
    private String roomCode;
    private Long userId;
    private String userName;
    private Date gradeTime;
    private Date leaveTime;
    private Integer bfAmonut;
    private Long createId;
    private String createName;
    private Date createTime;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public Long getHotelId() { return hotelId; }
    public void setHotelId(Long hotelId) { this.hotelId = hotelId; }
    public Long getRentId() { return rentId; }
    public void setRentId(Long rentId) { this.rentId = rentId; }
    public Long getRoomId() { return roomId; }
    public void setRoomId(Long roomId) { this.roomId = roomId; }
    public String getRoomCode() { return roomCode; }
    public void setRoomCode(String roomCode) { this.roomCode = roomCode; }
    public Long getUserId() { return userId; }
    public void setUserId(Long userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public Date getGradeTime() { return gradeTime; }
    public void setGradeTime(Date gradeTime) { this.gradeTime = gradeTime; }
    public Date getLeaveTime() { return leaveTime; }
    public void setLeaveTime(Date leaveTime) { this.leaveTime = leaveTime; }
    public Integer getBfAmonut() { return bfAmonut; }
    public void setBfAmonut(Integer bfAmonut) { this.bfAmonut = bfAmonut; }
    public Long getCreateId() { return createId; }
    public void setCreateId(Long createId) { this.createId = createId; }
    public String getCreateName() { return createName; }
    public void setCreateName(String createName) { this.createName = createName; }
    public Date getCreateTime() { return createTime; }
    public void setCreateTime(Date createTime) { this.createTime = createTime; }
}
