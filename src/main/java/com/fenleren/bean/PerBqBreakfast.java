/*
 * Holds one breakfast entry tied to a guest, room, hotel and rent, with a breakfast count and
 * creator details. It offers two fixed maps between its property names and a second set of names.
 * Both maps are filled by the static initializer, which the JVM runs once when the class is first
 * initialized, before any getter can be reached, so the getters need no locking. The maps hold the
 * same thirteen pairs in opposite directions, and four of them, such as roomId, keep the same name
 * on both sides.
 */
package com.fenleren.bean;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PerBqBreakfast {

	private Long roomAttributeId;
	private Long hotelId;
	private String guestName;
	private Long guestId;
	/**
	 * DBgradeTime and DBleaveTime are the Date fields named in the maps; the Strings enterTime,
	 * expectedLeaveTime and createTime are keys or values in neither map.
	 */
	private Date DBgradeTime;
	private String enterTime;
	private Date DBleaveTime;
	private String expectedLeaveTime;
	private Long roomId;
	private String roomCode;
	/**
	 * An Integer wrapper, so an unset count is null rather than 0; in the maps it pairs with the
	 * name bfAmonut, spelled exactly that way.
	 */
	private Integer breakfastCount;
	private Long createUserId;
	private String createUserName;
	private Date DBcreateTime;
	private String createTime;
	private Long rentId;
	
	
	public Date getDBgradeTime() {
		return DBgradeTime;
	}
	public void setDBgradeTime(Date dBgradeTime) {
		DBgradeTime = dBgradeTime;
	}
	public String getEnterTime() {
		return enterTime;
	}
	public void setEnterTime(String enterTime) {
		this.enterTime = enterTime;
	}
	public Date getDBleaveTime() {
		return DBleaveTime;
	}
	public void setDBleaveTime(Date dBleaveTime) {
		DBleaveTime = dBleaveTime;
	}
	public String getExpectedLeaveTime() {
		return expectedLeaveTime;
	}
	public void setExpectedLeaveTime(String expectedLeaveTime) {
		this.expectedLeaveTime = expectedLeaveTime;
	}
	public Long getRoomAttributeId() {
		return roomAttributeId;
	}
	public void setRoomAttributeId(Long roomAttributeId) {
		this.roomAttributeId = roomAttributeId;
	}
	public Long getHotelId() {
		return hotelId;
	}
	public void setHotelId(Long hotelId) {
		this.hotelId = hotelId;
	}
	public String getGuestName() {
		return guestName;
	}
	public void setGuestName(String guestName) {
		this.guestName = guestName;
	}
	public Long getGuestId() {
		return guestId;
	}
	public void setGuestId(Long guestId) {
		this.guestId = guestId;
	}
	public Long getRoomId() {
		return roomId;
	}
	public void setRoomId(Long roomId) {
		this.roomId = roomId;
	}
	public String getRoomCode() {
		return roomCode;
	}
	public void setRoomCode(String roomCode) {
		this.roomCode = roomCode;
	}
	public Integer getBreakfastCount() {
		return breakfastCount;
	}
	public void setBreakfastCount(Integer breakfastCount) {
		this.breakfastCount = breakfastCount;
	}
	public Long getCreateUserId() {
		return createUserId;
	}
	public void setCreateUserId(Long createUserId) {
		this.createUserId = createUserId;
	}
	public String getCreateUserName() {
		return createUserName;
	}
	public void setCreateUserName(String createUserName) {
		this.createUserName = createUserName;
	}
	public Date getDBcreateTime() {
		return DBcreateTime;
	}
	public void setDBcreateTime(Date dBcreateTime) {
		DBcreateTime = dBcreateTime;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public Long getRentId() {
		return rentId;
	}
	public void setRentId(Long rentId) {
		this.rentId = rentId;
	}
	
	/**
	 * Created by its own initializer, which runs before the static block below because of textual
	 * order, whereas tb2BqBreakfast is created inside that block; both are non-null once class
	 * initialization ends.
	 */
	private static Map<String, String> bqBreakfast2Tb = new HashMap<String, String>();
	private static Map<String, String> tb2BqBreakfast;
	static{  
		bqBreakfast2Tb.put("roomAttributeId", "id");
		bqBreakfast2Tb.put("hotelId", "hotelId");
		bqBreakfast2Tb.put("guestName", "userName");
		bqBreakfast2Tb.put("guestId", "userId");
		bqBreakfast2Tb.put("DBgradeTime", "gradeTime");
		bqBreakfast2Tb.put("DBleaveTime", "leaveTime");
		bqBreakfast2Tb.put("roomId", "roomId");
		bqBreakfast2Tb.put("roomCode", "roomCode");
		// HashMap matches names exactly, so getTb2BqBreakfast().get("bfAmonut") gives
		// "breakfastCount", while any other spelling of that key gives null.
		bqBreakfast2Tb.put("breakfastCount", "bfAmonut");
		bqBreakfast2Tb.put("createUserId", "createId");
		bqBreakfast2Tb.put("createUserName", "createName");
		bqBreakfast2Tb.put("DBcreateTime", "createTime");
		bqBreakfast2Tb.put("rentId", "rentId");
		tb2BqBreakfast = new HashMap<String, String>();
		tb2BqBreakfast.put("id", "roomAttributeId");
		tb2BqBreakfast.put("hotelId", "hotelId");
		tb2BqBreakfast.put("userName", "guestName");
		tb2BqBreakfast.put("userId", "guestId");
		tb2BqBreakfast.put("gradeTime", "DBgradeTime");
		tb2BqBreakfast.put("leaveTime", "DBleaveTime");
		tb2BqBreakfast.put("roomId", "roomId");
		tb2BqBreakfast.put("roomCode", "roomCode");
		tb2BqBreakfast.put("bfAmonut", "breakfastCount");
		tb2BqBreakfast.put("createId", "createUserId");
		tb2BqBreakfast.put("createName", "createUserName");
		tb2BqBreakfast.put("createTime", "DBcreateTime");
		tb2BqBreakfast.put("rentId", "rentId");
	}
	/**
	 * Returns the shared map itself, not a copy, so a put made by one caller changes the lookup
	 * for all others.
	 */
	public static Map<String, String> getBqBreakfast2Tb(){
		return bqBreakfast2Tb;
	}
	public static Map<String, String> getTb2BqBreakfast(){
		return tb2BqBreakfast;
	}	
	
}
