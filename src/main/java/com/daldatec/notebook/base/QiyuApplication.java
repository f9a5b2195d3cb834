/*
 * Application entry point that publishes itself as a static instance and opens the local database.
 * When no first-level tags exist, it seeds a default tag tree and contact attribute rows. The seed
 * data has three linked levels: templates, second-level tags that point to a template id, and
 * third-level tags that point to a second-level id. getInstance returns null until onCreate has
 * run.
 */
package com.daldatec.notebook.base;

import android.app.Application;

import com.blankj.utilcode.util.CollectionUtils;
import com.daldatec.database.entity.QYContactAttrEntity;
import com.daldatec.database.entity.QYTagFirstEntity;
import com.daldatec.database.entity.QYTagSecondEntity;
import com.daldatec.database.entity.QYTagThirdEntity;
import com.daldatec.database.manager.DataBaseManager;
import com.daldatec.database.repository.QYContactAttrRepository;
import com.daldatec.database.repository.QYTagFirstRepository;
import com.daldatec.database.repository.QYTagSecondRepository;
import com.daldatec.database.repository.QYTagThirdRepository;

import java.util.ArrayList;
import java.util.List;

public class QiyuApplication extends Application {

    private static QiyuApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before initDataBase, which passes this static field as the context; reversing the
        // order would pass null.
        mInstance = this;
        initDataBase();
    }
    public static  QiyuApplication getInstance(){
    return mInstance;
    }
    private void initDataBase() {
        // Opens the database named qiyu before any repository access.
        DataBaseManager.getDataBase(mInstance, "qiyu");

        List<QYTagFirstEntity> tagFirstEntities = QYTagFirstRepository.getInstance().queryAllTag();
        // CollectionUtils.isEmpty is true for null or empty, so seeding runs only when the
        // first-level table is empty, normally on first launch; the other tables are not checked.
        if (CollectionUtils.isEmpty(tagFirstEntities)) {
            initTemplateData();
        }
    }

    /**
     * 初始化模板数据
     */
    private void initTemplateData() {

        List<QYTagFirstEntity> tagFirstEntities = new ArrayList<>();
        List<QYTagSecondEntity> tagSecondEntities = new ArrayList<>();
        List<QYTagThirdEntity> tagThirdEntities = new ArrayList<>();
        List<QYContactAttrEntity> contactAttrEntities = new ArrayList<>();
        //一层
        tagFirstEntities.add(new QYTagFirstEntity("1", "根模板", 0, 0));
        // Ids 1 to 6 are the parent ids that second-level tags refer to.
        tagFirstEntities.add(new QYTagFirstEntity("2", "系统通讯录模版", 1, 0));
        tagFirstEntities.add(new QYTagFirstEntity("3", "社会关系模版", 2, 0));
        tagFirstEntities.add(new QYTagFirstEntity("4", "娱乐模版", 3, 0));
        tagFirstEntities.add(new QYTagFirstEntity("5", "人情模版", 4, 0));
        tagFirstEntities.add(new QYTagFirstEntity("6", "空模版", 5, 0));
        //二层
        //同学三层
        tagSecondEntities.add(new QYTagSecondEntity("301", "同学", "3", 0));
        // Child ids extend the parent id: 301 sits under template 3, and 301004 (大学) sits under
        // 301, giving the chain 3 to 301 to 301004. The last argument runs 0, 1, 2 and so on
        // within each parent.
        tagThirdEntities.add(new QYTagThirdEntity("301001", "小学", "301", 0));
        tagThirdEntities.add(new QYTagThirdEntity("301002", "初中", "301", 1));
        tagThirdEntities.add(new QYTagThirdEntity("301003", "高中", "301", 2));
        tagThirdEntities.add(new QYTagThirdEntity("301004", "大学", "301", 3));
        tagThirdEntities.add(new QYTagThirdEntity("301005", "研究生", "301", 4));
        //同事三层
        tagSecondEntities.add(new QYTagSecondEntity("302", "同事", "3", 1));
        tagThirdEntities.add(new QYTagThirdEntity("302001", "上级", "302", 0));
        tagThirdEntities.add(new QYTagThirdEntity("302002", "下级", "302", 1));
        tagThirdEntities.add(new QYTagThirdEntity("302003", "同事", "302", 2));
        //前同事
        tagSecondEntities.add(new QYTagSecondEntity("303", "前同事", "3", 2));
        //家人
        tagSecondEntities.add(new QYTagSecondEntity("304", "家人", "3", 3));
        //朋友
        tagSecondEntities.add(new QYTagSecondEntity("305", "朋友", "3", 4));
        //娱乐二层
        tagSecondEntities.add(new QYTagSecondEntity("401", "娱乐", "4", 0));
        // These tags, like 303 to 305 and 501 to 504, have no third-level children, so the tree
        // stops at two levels there.
        tagSecondEntities.add(new QYTagSecondEntity("402", "吃饭", "4", 1));
        tagSecondEntities.add(new QYTagSecondEntity("403", "找对象", "4", 2));
        //人情二层
        tagSecondEntities.add(new QYTagSecondEntity("501", "借钱", "5", 0));
        tagSecondEntities.add(new QYTagSecondEntity("502", "欠钱", "5", 1));
        tagSecondEntities.add(new QYTagSecondEntity("503", "帮人", "5", 2));
        tagSecondEntities.add(new QYTagSecondEntity("504", "被帮", "5", 3));
        //联系人属性
        contactAttrEntities.add(new QYContactAttrEntity("3", 1, 0, 1, 1, 1, 2, 1, 3, 1, 4, 1, 5));
        contactAttrEntities.add(new QYContactAttrEntity("4", 1, 0, 1, 1, 1, 2, 1, 3, 1, 4, 1, 5));
        contactAttrEntities.add(new QYContactAttrEntity("5", 1, 0, 1, 1, 1, 2, 1, 3, 1, 4, 1, 5));
        // Levels are written parent first, so each parent id already has its row when its children
        // are inserted.
        QYTagFirstRepository.getInstance().insertList(tagFirstEntities);
        QYTagSecondRepository.getInstance().insertList(tagSecondEntities);
        QYTagThirdRepository.getInstance().insertList(tagThirdEntities);
        QYContactAttrRepository.getInstance().insertList(contactAttrEntities);
    }

}
