/*
 * Holds one printed bill as a plain bean: its lines in pbrds, heading text such as hotel,
 * restaurant, channel and guest, and its totals, all set and read through accessors with no logic
 * of their own.
 */
package com.fenleren.per;

import java.util.List;

/**
 * One bill as printed: its lines, its heading and its totals.
 */
public class PerPrintBqReception {
	/**
	 * The list is stored and returned as the same reference, not a copy, so changes made through
	 * getPbrds show in this object. It stays null until set, and a caller that calls size() on it
	 * then throws.
	 */
	private List<PerBanquetReceptionDetail> pbrds;
	private String hotelName;
	private String bqRestaurantName;
	private String bqReceptionCode;
	private String channelName;
	private String guestName;
	private String guestPhone;
	private int peopleNumber;
	/**
	 * The three times are kept as text, so this class fixes no format; they are returned exactly
	 * as given.
	 */
	private String createTime;
	private String checkoutTime;
	private String printTime;
	private String userName;
	/**
	 * Unset amounts read as 0, so a zero total cannot be told apart from one never set. The
	 * amounts are long but balance is int, so a balance outside the int range cannot be held here.
	 */
	private long payAmount;
	private long consumeAmount;
	private long signAmount;
	private int balance;

	public List<PerBanquetReceptionDetail> getPbrds() {
		return pbrds;
	}

	public void setPbrds(List<PerBanquetReceptionDetail> pbrds) {
		this.pbrds = pbrds;
	}

	public String getHotelName() {
		return hotelName;
	}

	public void setHotelName(String hotelName) {
		this.hotelName = hotelName;
	}

	public String getBqRestaurantName() {
		return bqRestaurantName;
	}

	public void setBqRestaurantName(String bqRestaurantName) {
		this.bqRestaurantName = bqRestaurantName;
	}

	public String getBqReceptionCode() {
		return bqReceptionCode;
	}

	public void setBqReceptionCode(String bqReceptionCode) {
		this.bqReceptionCode = bqReceptionCode;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getGuestName() {
		return guestName;
	}

	public void setGuestName(String guestName) {
		this.guestName = guestName;
	}

	public String getGuestPhone() {
		return guestPhone;
	}

	public void setGuestPhone(String guestPhone) {
		this.guestPhone = guestPhone;
	}

	public int getPeopleNumber() {
		return peopleNumber;
	}

	public void setPeopleNumber(int peopleNumber) {
		this.peopleNumber = peopleNumber;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCheckoutTime() {
		return checkoutTime;
	}

	public void setCheckoutTime(String checkoutTime) {
		this.checkoutTime = checkoutTime;
	}

	public String getPrintTime() {
		return printTime;
	}

	public void setPrintTime(String printTime) {
		this.printTime = printTime;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public long getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(long payAmount) {
		this.payAmount = payAmount;
	}

	public long getConsumeAmount() {
		return consumeAmount;
	}

	public void setConsumeAmount(long consumeAmount) {
		this.consumeAmount = consumeAmount;
	}

	public long getSignAmount() {
		return signAmount;
	}

	public void setSignAmount(long signAmount) {
		this.signAmount = signAmount;
	}

	public int getBalance() {
		return balance;
	}

	public void setBalance(int balance) {
		this.balance = balance;
	}
}
