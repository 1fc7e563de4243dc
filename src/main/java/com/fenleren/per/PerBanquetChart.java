/*
 * Holds one banquet location, by id and name, with the list of PerRestaurantDetail objects under
 * it. Each of those pairs a restaurant with its chart entries, so a chart forms a location,
 * restaurant and entry tree.
 */
package com.fenleren.per;

import java.util.List;

public class PerBanquetChart {
		private long banquetLocationId;
		private String banquetLocationName;
		/**
		 * The list is stored and returned as given, and it stays null until setRestaurantDetails
		 * is called.
		 */
		private List<PerRestaurantDetail> restaurantDetails;
		public long getBanquetLocationId() {
			return banquetLocationId;
		}
		public void setBanquetLocationId(long banquetLocationId) {
			this.banquetLocationId = banquetLocationId;
		}
		public String getBanquetLocationName() {
			return banquetLocationName;
		}
		public void setBanquetLocationName(String banquetLocationName) {
			this.banquetLocationName = banquetLocationName;
		}
		public List<PerRestaurantDetail> getRestaurantDetails() {
			return restaurantDetails;
		}
		public void setRestaurantDetails(List<PerRestaurantDetail> restaurantDetails) {
			this.restaurantDetails = restaurantDetails;
		}
		
		
}
