/*
 * Builds per-location banquet charts for a hotel and changes a banquet restaurant's state.
 * getBanquetChart groups the hotel's restaurants under their locations and attaches the one
 * reception currently tied to each restaurant. getBqReserveChart does the same for a given date,
 * with listBqRestaurantDetail building each restaurant's entries from that day's reservations that
 * have order state 1. updateChartState allows only the state transitions listed by PerRelationship
 * and returns -1 for an unknown restaurant, -3 when a reception blocks leaving state 2, -2 for a
 * disallowed transition, and otherwise the update count.
 */
package com.fenleren.BLL;

import com.fenleren.BLLI.IBllBanquetChart;
import com.fenleren.BLLI.IBllBanquetReception;
import com.fenleren.BLLI.IBllLocation;
import com.fenleren.BLLI.IBllRestaurant;
import com.fenleren.bean.PerBanquetLocation;
import com.fenleren.bean.PerBanquetReception;
import com.fenleren.bean.PerBanquetRestaurant;
import com.fenleren.per.PerBanquetChart;
import com.fenleren.per.PerBanquetChartInfo;
import com.fenleren.per.PerRelationship;
import com.fenleren.per.PerRestaurantDetail;
import com.fenleren.pojo.Tbreserve;
import com.fenleren.pojo.tbrestaurant;
import com.fenleren.pojo.tbrestaurantExample;
import com.fenleren.service.ITbReserveService;
import com.fenleren.service.ITbrestaurantService;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import me.persevere.util.SimpleDateHandler;

import org.springframework.stereotype.Service;

@Service("bllBanquetChart")
public class BllBanquetChart implements IBllBanquetChart {

	@Resource
	private IBllLocation banquetLocation;
	@Resource
	private IBllRestaurant banquetRestaurant;
	@Resource
	private IBllBanquetReception banquetReception;
	@Resource
	private ITbrestaurantService restaurantService;
	@Resource
	private ITbReserveService tbReserveService;
 
 
	/** 
	 * getBanquetChart()  

	 * @param restaurantName
	 * @param banquetLocationId
	 * @param restaurantState
	 * @param hotelId
	 * @return 
	 * @see com.fenleren.BLLI.IBllBanquetChart#getBanquetChart(java.lang.String, long, int, long)  
	 */
	@Override
	public List<PerBanquetChart> getBanquetChart(String restaurantName, long banquetLocationId, int restaurantState,long hotelId) {
		List<PerBanquetChart> perBanquetCharts = new ArrayList<PerBanquetChart>();
		// A restaurantState of 0 means no state filter (a null list); offset 0 with limit 9999
		// fetches the restaurants in one page.
		List<PerBanquetRestaurant> perRestaurants = banquetRestaurant.listRestaurant(hotelId, restaurantName, banquetLocationId, restaurantState == 0? null: Arrays.asList(restaurantState), 0, 9999);
		List<PerBanquetLocation> perBanquetLocations = banquetLocation.listBanquetLocation(hotelId, "", 0, 9999);
		for (PerBanquetLocation pbl : perBanquetLocations) {
			PerBanquetChart pbc = new PerBanquetChart();
			pbc.setBanquetLocationId(pbl.getBanquetLocationId());
			pbc.setBanquetLocationName(pbl.getBanquetLocationName());
			List<PerRestaurantDetail> perRestaurantDetails = new ArrayList<PerRestaurantDetail>();
			// Ids are compared as int values, so two distinct Long objects holding the same id
			// still match.
			List<PerBanquetRestaurant> pbrs = perRestaurants.stream().filter(p -> p.getBanquetLocationId().intValue() == pbl.getBanquetLocationId().intValue()).collect(Collectors.toList());
			for (PerBanquetRestaurant pr : pbrs) {
				PerRestaurantDetail prd = new PerRestaurantDetail();
				List<PerBanquetChartInfo> perBanquetChartInfos = new ArrayList<PerBanquetChartInfo>();
				// Each restaurant gets at most one chart info, from the single reception returned
				// for it; an empty list means the restaurant has no reception.
				PerBanquetReception pbr = banquetReception.getBanquetReceptionByRestaurant(hotelId, pr.getRestaurantId());
				if (pbr != null) {
					PerBanquetChartInfo pbci = new PerBanquetChartInfo();
					pbci.setGuestName(pbr.getGuestName());
					pbci.setGuestPhone(pbr.getGuestPhone());
					pbci.setPeopleNumer(pbr.getPeopleNumber().intValue());
					pbci.setRemark(pbr.getRemark());
					pbci.setBanquetReceptionId(pbr.getBanquetReceptionId());
					perBanquetChartInfos.add(pbci);
				}
				// A restaurant only reaches the result under a location returned by
				// listBanquetLocation; one whose location is not listed is dropped.
				prd.setRestaurantInfo(pr);
				prd.setBanquetChartInfos(perBanquetChartInfos);
				perRestaurantDetails.add(prd);
			}
			pbc.setRestaurantDetails(perRestaurantDetails);
			perBanquetCharts.add(pbc);
		}		
		return perBanquetCharts;
	}

	/**  
	 * updateChartState()  

	 * @param banquetRestaurantId
	 * @param updateState
	 * @return 
	 * @see com.fenleren.BLLI.IBllBanquetChart#updateChartState(long, int)  
	 */
	@Override
	public int updateChartState(long banquetRestaurantId, int updateState) {
		tbrestaurant restaurant = restaurantService.selectByPrimaryKey(banquetRestaurantId);
		if (restaurant == null) {
			return -1;
		}
		int oldState = restaurant.getFstate();
		// A restaurant in state 2 with a reception attached returns -3 before the transition table
		// is consulted.
		if (oldState == 2) {
			PerBanquetReception pbr = banquetReception.getBanquetReceptionByRestaurant(restaurant.getFhid(), banquetRestaurantId);
			if (pbr != null) {
				return -3;
			}			
		}
		Map<Integer, Integer[]> map = PerRelationship.getRestaurantStateRelationship();
		Integer[] allowedStates = map.get(oldState);
		// binarySearch only gives a defined result on a sorted array; a non-negative index means
		// updateState is one of the states reachable from oldState.
		Arrays.sort(allowedStates);
		if (Arrays.binarySearch(allowedStates, updateState) >= 0) {			
			tbrestaurantExample resEx = new tbrestaurantExample();
			resEx.setDistinct(false);
			resEx.createCriteria().andIdEqualTo(banquetRestaurantId);
			// Only fstate is set on tbres, so the selective update keyed by id changes that column
			// alone.
			tbrestaurant tbres = new tbrestaurant();
			tbres.setFstate(updateState);
			return restaurantService.updateByExampleSelective(tbres, resEx);
		}
		return -2;
	}

	@Override
	public List<PerBanquetChart> getBqReserveChart(LocalDate date, String bqRestaurantName, long bqLocationId, long hotelId) {

		List<PerBanquetChart> pbcs = new ArrayList<PerBanquetChart>();

		// A null date falls back to today's date.
		if (date == null) {
			date = LocalDate.now();
		}

		List<PerBanquetLocation> pbls = banquetLocation.listBanquetLocation(hotelId, "", 0, 999);
		// A bqLocationId of 0 keeps every location; any other value keeps only the location with
		// that id.
		if (bqLocationId != 0) {
			pbls = pbls.stream().filter(pbl -> pbl.getBanquetLocationId() == bqLocationId).collect(Collectors.toList());
		}
		for (PerBanquetLocation pbl : pbls) {
			PerBanquetChart pbc = new PerBanquetChart();
			pbc.setBanquetLocationId(pbl.getBanquetLocationId());
			pbc.setBanquetLocationName(pbl.getBanquetLocationName());
			// Restaurants are fetched per location with no name or state filter; the name filter
			// is applied in listBqRestaurantDetail.
			List<PerRestaurantDetail> restaurantDetails = listBqRestaurantDetail(
					banquetRestaurant.listRestaurant(hotelId, "", pbl.getBanquetLocationId(), null, 0, 999), date,
					bqRestaurantName);
			pbc.setRestaurantDetails(restaurantDetails);
			pbcs.add(pbc);
		}
		return pbcs;
	}

	private List<PerRestaurantDetail> listBqRestaurantDetail(List<PerBanquetRestaurant> pbrs,
			LocalDate date, String bqRestaurantName) {
		List<PerRestaurantDetail> prds = new ArrayList<PerRestaurantDetail>();
		// A null name keeps every restaurant; contains is a substring match, so an empty name also
		// keeps them all.
		if (bqRestaurantName != null) {
			pbrs = pbrs.stream().filter(pbr -> pbr.getRestaurantName().contains(bqRestaurantName))
					.collect(Collectors.toList());
		}
		for (PerBanquetRestaurant pbr : pbrs) {
			PerRestaurantDetail pDetail = new PerRestaurantDetail();
			List<PerBanquetChartInfo> banquetChartInfos = new ArrayList<PerBanquetChartInfo>();
			List<Tbreserve> tbreserves = tbReserveService.listTbserveByDate(pbr.getRestaurantId(), date);
			// Only reservations with order state 1 count. The restaurant's state is then
			// overwritten on the passed object: 1 if at least one remains, else 0. For example,
			// two reservations with states 1 and 2 leave one entry and state 1.
			tbreserves = tbreserves.stream().filter(tb -> tb.getOrderState() == 1).collect(Collectors.toList());
			if (tbreserves.size() > 0) {
				pbr.setState(1);
			} else {
				pbr.setState(0);
			}

			for (Tbreserve tb : tbreserves) {
				PerBanquetChartInfo pbci = new PerBanquetChartInfo();
				// These entries come from reservations, not receptions, so the reception id is 0
				// and the bill amount is 0.0.
				pbci.setBanquetReceptionId(0L);
				pbci.setBillAmount(0.0);
				pbci.setExpectedArrivalTime(SimpleDateHandler.DateToStringByYMDHMS(tb.getArriveTime()));
				pbci.setGuestName(tb.getContact());
				pbci.setGuestPhone(tb.getContactPhone());
				pbci.setPeopleNumer(tb.getReserveAmount());
				pbci.setRemark(tb.getRemark());
				pbci.setBqReserveId(tb.getId());

				long id = tb.getRestaurantId();
				pbci.setBqRestaurantId(id);

				// The restaurant name is looked up by the id stored on the reservation, which
				// costs one query per reservation.
				tbrestaurant restaurantInfo = restaurantService.selectByPrimaryKey(id);
				pbci.setBqRestaurantName(restaurantInfo.getFname());

				banquetChartInfos.add(pbci);
			}
			pDetail.setRestaurantInfo(pbr);
			pDetail.setBanquetChartInfos(banquetChartInfos);
			prds.add(pDetail);
		}
		return prds;
	}
}
