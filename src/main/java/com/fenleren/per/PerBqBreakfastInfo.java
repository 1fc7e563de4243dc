/*
 * Plain data holder for one room's breakfast view: room id and code, guest name, entry and
 * expected leave times, a breakfast count and a count for today. Fields are only stored and
 * returned. Nothing relates todayCount to breakfastCount, and the times are Strings that are never
 * parsed or compared.
 */
package com.fenleren.per;

public class PerBqBreakfastInfo {
	private long roomId;
	private String guestName;
	private String enterTime;
	private String expectedLeaveTime;
	private String roomCode;
	/**
	 * Both counts are int and default to 0, so a count that was never set reads the same as zero.
	 */
	private int breakfastCount;
	private int todayCount;
	public long getRoomId() {
		return roomId;
	}
	public void setRoomId(long roomId) {
		this.roomId = roomId;
	}
	public String getGuestName() {
		return guestName;
	}
	public void setGuestName(String guestName) {
		this.guestName = guestName;
	}
	public String getEnterTime() {
		return enterTime;
	}
	public void setEnterTime(String enterTime) {
		this.enterTime = enterTime;
	}
	public String getExpectedLeaveTime() {
		return expectedLeaveTime;
	}
	public void setExpectedLeaveTime(String expectedLeaveTime) {
		this.expectedLeaveTime = expectedLeaveTime;
	}
	public String getRoomCode() {
		return roomCode;
	}
	public void setRoomCode(String roomCode) {
		this.roomCode = roomCode;
	}
	public int getBreakfastCount() {
		return breakfastCount;
	}
	public void setBreakfastCount(int breakfastCount) {
		this.breakfastCount = breakfastCount;
	}
	public int getTodayCount() {
		return todayCount;
	}
	public void setTodayCount(int todayCount) {
		this.todayCount = todayCount;
	}
	
}
