package com.fenleren.BLL;

import com.fenleren.BLLI.IBllBanquetType;
import com.fenleren.bean.PerBanquetType;
import com.fenleren.pojo.tbbanquetExample;
import com.fenleren.pojo.tbtype;
import com.fenleren.pojo.tbtypeExample;
import com.fenleren.service.ITbbanquetService;
import com.fenleren.service.ITbtypeService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import me.persevere.util.ClassTransfer;
import me.persevere.util.SimpleDateHandler;

import org.springframework.stereotype.Service;

/**
 * Maintains banquet types per hotel. The type named "早餐" is protected from edit and delete.
 */
@Service("banquetType")
public class BllBanquetType implements IBllBanquetType{
	
	
	//数据源注入
	@Resource
	private ITbtypeService typeService;//类别表
	@Resource
	private ITbbanquetService banquetService;//活动表
	
	/**
	 * 
	 * @param @param hotelId
	 * @param @param banquetTypeName
	 * @param @param sortCode
	 * @param @param createUserId
	 * @param @param createUserName
	 * @param @return
	 * @return int
	 * @Title: BllBanquetType.java
	 * @Description: 添加活动类别
	 */
	@Override
	public int addType(long hotelId, String banquetTypeName, long sortCode, long createUserId, String createUserName) {
		
		// Names must be unique within a hotel. An existing exact match returns 0 without
		// inserting.
		tbtypeExample example=new tbtypeExample();
		example.setDistinct(false);//不去除重复
		tbtypeExample.Criteria criteria=example.createCriteria();
		criteria.andFhidEqualTo(hotelId);
		criteria.andFnameEqualTo(banquetTypeName);

		List<tbtype> tbtypes=typeService.selectByExample(example);
		if(tbtypes.size()>0) {
			return 0;
		}
		
		tbtype tbtype=new tbtype();
		
		tbtype.setFname(banquetTypeName);
		tbtype.setFindex(sortCode);
		tbtype.setFhid(hotelId);
		tbtype.setFcid(createUserId);
		tbtype.setFcu(createUserName);
		tbtype.setFctime(new Date());
		
		int result=typeService.insertSelective(tbtype);
		if(result > 0){
			// Returns the generated id, which insertSelective fills in on tbtype.
			return tbtype.getId().intValue();
		} else {
			return -1;
		}
	}

	/**
	 * 
	 * @param @param hotelId 酒店Id
	 * @param @param banquetTypeId 类别Id
	 * @param @param banquetTypeName
	 * @param @param sortCode
	 * @param @param modifyUserId
	 * @param @param modifyUserName
	 * @param @return
	 * @return int
	 * @Title: BllBanquetType.java
	 * @Description: 编辑活动类别
	 */
	@Override
	public int editType(long hotelId, long banquetTypeId, String banquetTypeName, long sortCode, long modifyUserId, String modifyUserName) {	
		// Editing the hotel's "早餐" type returns -1. A hotel without one has nothing to protect.
		tbtypeExample example=new tbtypeExample();
		example.createCriteria().andFnameEqualTo("早餐").andFhidEqualTo(hotelId);
		List<tbtype> tbtypes=typeService.selectByExample(example);
		if(!tbtypes.isEmpty() && banquetTypeId==tbtypes.get(0).getId()){
			return -1;
		}
		example=new tbtypeExample();
		example.setDistinct(false);
		tbtypeExample.Criteria criteria2=example.createCriteria();
		criteria2.andFhidEqualTo(hotelId);
		criteria2.andFnameEqualTo(banquetTypeName);
		tbtypes=typeService.selectByExample(example);	
		// Another type in the hotel with the same name returns 0. Keeping a type's own name is
		// allowed.
		for(tbtype tb:tbtypes) {
			if(tb.getId()!=banquetTypeId) {
				return 0;	
			}
		}
		// The update is matched by id only, and the selective update leaves creator fields
		// untouched.
		example = new tbtypeExample();
		example.setDistinct(false);
		criteria2 = example.createCriteria();
		criteria2.andIdEqualTo(banquetTypeId);
		tbtype tbtype = new tbtype();
		tbtype.setFname(banquetTypeName);
		tbtype.setFindex(sortCode);
		tbtype.setFhid(hotelId);
		tbtype.setFmid(modifyUserId);
		tbtype.setFmu(modifyUserName);
		tbtype.setFmtime(new Date());
		return typeService.updateByExampleSelective(tbtype, example);
	}

	/**
	 * 
	 * @param @param banquetTypeId
	 * @param @return
	 * @return int
	 * @Title: BllBanquetType.java
	 * @Description: 删除活动类别
	 */
	@Override
	public int deleteType(long banquetTypeId) {
		
		tbtypeExample typeexample=new tbtypeExample();
		typeexample.createCriteria().andIdEqualTo(banquetTypeId);
		List<tbtype> tbtypes=typeService.selectByExample(typeexample);
        // The "早餐" type returns -1, the same code as "still in use", so callers cannot tell the
        // two apart. An unknown id deletes nothing.
        if(!tbtypes.isEmpty() && tbtypes.get(0).getFname().equals("早餐")){
        	return -1;
		}
		//首先判断是否有活动在此类别下
		tbbanquetExample example=new tbbanquetExample();
		example.setDistinct(false);
		tbbanquetExample.Criteria criteria1=example.createCriteria();
		criteria1.andFtypeEqualTo(banquetTypeId);
		
		// The type is deleted only when no banquet references it.
		long result1=banquetService.countByExample(example);
		
		if(result1>0) {
			//有活动属于此类别
			return -1;
		}else {
			//否则删除类别
			return typeService.deleteByPrimaryKey(banquetTypeId);
		}
	}

	/**
	 * 
	 * @param @param hotelId
	 * @param @param banquetTypeName 类别名称
	 * @param @return
	 * @return long
	 * @Title: BllBanquetType.java
	 * @Description: 统计此酒店名称包含此类型名称的类别数量
	 */
	@Override
	public long getBanquetTypeCount(long hotelId, String banquetTypeName) {
		tbtypeExample example=new tbtypeExample();
		example.setDistinct(false);
		tbtypeExample.Criteria criteria2=example.createCriteria();
		criteria2.andFhidEqualTo(hotelId);
		// Substring match, e.g. "宴" counts every name containing it. A null name is matched as the
		// text "null".
		criteria2.andFnameLike("%"+banquetTypeName+"%");
		return typeService.countByExample(example);	
	}

	/**
	 * 
	 * @param @param hotelId
	 * @param @param banquetTypeName
	 * @param @param offset
	 * @param @param limit
	 * @param @return
	 * @return List<PerBanquetType>
	 * @Title: BllBanquetType.java
	 * @Description: 查看类别列表
	 */
	@Override
	public List<PerBanquetType> listBanquetType(long hotelId, String banquetTypeName, int offset, int limit) {
		
		tbtypeExample example=new tbtypeExample();
		example.setDistinct(false);
		// Paging is appended to the order clause, e.g. offset 20 and limit 10 give "findex asc
		// limit 20,10".
		example.setOrderByClause("findex asc limit "+offset+","+limit);
		tbtypeExample.Criteria criteria=example.createCriteria();
		criteria.andFhidEqualTo(hotelId);
		criteria.andFnameLike("%"+banquetTypeName+"%");
		List<tbtype> tbtypes=typeService.selectByExample(example);
		
		//转成实体类返回
		List<PerBanquetType> perBanquetTypes=new ArrayList<>();
		PerBanquetType pbt=null;
		for (tbtype tb:tbtypes) {
			pbt = null;
			try {
				pbt = (PerBanquetType) ClassTransfer.relationship(tb, new PerBanquetType(), PerBanquetType.getTb2BanquetType());
				SimpleDateHandler.DateToStringByModel(pbt);
			} catch (Exception e) {
				pbt = null;
				continue;
			}
			perBanquetTypes.add(pbt);
		}
		
		return perBanquetTypes;
	}


}
