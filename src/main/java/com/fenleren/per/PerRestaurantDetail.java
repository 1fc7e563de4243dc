/*
 * Groups one PerBanquetRestaurant with the list of PerBanquetChartInfo entries shown for it, and
 * PerBanquetChart holds a list of these groups.
 */
package com.fenleren.per;

import com.fenleren.bean.PerBanquetRestaurant;

import java.util.List;

public class PerRestaurantDetail {
	private PerBanquetRestaurant restaurantInfo;
	/**
	 * The list is kept as given and stays null until setBanquetChartInfos is called.
	 */
	private List<PerBanquetChartInfo> banquetChartInfos;
	public PerBanquetRestaurant getRestaurantInfo() {
		return restaurantInfo;
	}
	public void setRestaurantInfo(PerBanquetRestaurant restaurantInfo) {
		this.restaurantInfo = restaurantInfo;
	}
	public List<PerBanquetChartInfo> getBanquetChartInfos() {
		return banquetChartInfos;
	}
	public void setBanquetChartInfos(List<PerBanquetChartInfo> banquetChartInfos) {
		this.banquetChartInfos = banquetChartInfos;
	}
	
	
}
