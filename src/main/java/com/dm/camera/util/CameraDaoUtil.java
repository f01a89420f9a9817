/*
 * Thin wrapper over the greenDAO ViolationModelDao taken from the shared session, with one insert
 * and one query of a day's records. The date is matched as an exact string, so callers must format
 * it exactly as it was stored; a different format finds nothing.
 */
package com.dm.camera.util;

import com.dm.camera.greendao.ViolationModelDao;
import com.dm.camera.model.ViolationModel;

import java.util.List;

/**
 * @Description <p> 拍照记录操作
 */
public class CameraDaoUtil {

    private final ViolationModelDao violationModelDao;

    public CameraDaoUtil() {
        this.violationModelDao = GreenDaoManager.getInstance().getSession().getViolationModelDao();
    }

    /**
     * @param violationModel 拍照记录
     * @Description <p> 增加单条记录 </>
     */
    public void insertData(ViolationModel violationModel) {
        violationModelDao.insert(violationModel);
    }

    /**
     * @param date 日期，如 2026-3-5
     * @return 当天的拍照记录
     * @Description <p> 按日期查询，按拍摄时间(id)升序 </>
     */
    public List<ViolationModel> queryAllListToTime(String date) {
        return violationModelDao.queryBuilder()
                .where(ViolationModelDao.Properties.Date.eq(date))
                .orderAsc(ViolationModelDao.Properties.Id)
                .list();
    }
}
