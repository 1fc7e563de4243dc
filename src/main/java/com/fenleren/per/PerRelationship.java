/*
 * Lazily builds and caches a map from each restaurant state to the states listed for it: 1 maps to
 * {2,3}, 2 to {3}, and 3 to {1,2}.
 */
package com.fenleren.per;

import java.util.HashMap;
import java.util.Map;

public class PerRelationship {
	private static Map<Integer, Integer[]> restaurantStateRelationship = null;
	/**
	 * Every call after the first returns the same cached map and arrays, so any change a caller
	 * makes to them is seen by all later callers.
	 */
	public static Map<Integer, Integer[]> getRestaurantStateRelationship(){
		if(restaurantStateRelationship!=null){
			return restaurantStateRelationship;
		}else{
			restaurantStateRelationship = new HashMap<>();
			Integer[] ints = {2,3};
			restaurantStateRelationship.put(1, ints);
			ints = new Integer[]{3};
			restaurantStateRelationship.put(2, ints);
			ints = new Integer[]{1,2};
			restaurantStateRelationship.put(3, ints);
			return restaurantStateRelationship;
		}
		
	}
}
