package com.dm.camera.util;

import com.dm.camera.greendao.RegionInfoDao;
import com.dm.camera.model.RegionInfo;

import java.util.List;

/**
 * @Description <p> 城市操作
 */
public class RegionDaoUtil {

    private static RegionInfoDao regionInfoDao;

    public RegionDaoUtil() {
        // The DAO is a static field, so each construction replaces the DAO that every instance
        // uses.
        regionInfoDao = GreenDaoManager.getInstance().getSession().getRegionInfoDao();
    }

    /**
     * @param name 查询名字
     * @return 查询名字集合
     * @Description <p> 根据名称查询集合 </>
     */
    public List<RegionInfo> queryAllListToName(String name) {
        // The name is matched as a substring; any % or _ inside name also act as wildcards.
        return regionInfoDao.queryBuilder()
                .where(RegionInfoDao.Properties.Name.like("%" + name + "%"))
                .build()
                .list();
    }

    /**
     * @param regionInfo 地区信息
     * @Description <p> 增加单条记录 </>
     */
    public void insertData(RegionInfo regionInfo) {
        LogUtil.e("插入单条记录");
        // insert fails on a duplicate primary key; it does not replace the existing row.
        regionInfoDao.insert(regionInfo);
    }
}
