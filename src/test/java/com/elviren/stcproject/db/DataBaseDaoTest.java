/*
 * Checks the basket DAO against the Robolectric application database. Rows are keyed by goods id
 * and user, so one user's reads, updates and deletes leave another user's row alone. selectAll
 * with a goods id lists that goods first and the rest newest first.
 */
package com.elviren.stcproject.db;

import com.elviren.stcproject.entities.TwoClassifyEntities;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DataBaseDaoTest {
    private DataBaseDao dao;

    @Before
    public void setUp() {
        // Each test expects an empty basket at the start, as the size check of one after two adds
        // and a delete shows.
        dao = new DataBaseDao(RuntimeEnvironment.getApplication());
    }

    /**
     * Items differ only by id and the name derived from it, so id "11" gives "name11". All of them
     * share cate id "1", bonus "2" and the unit.
     */
    private static TwoClassifyEntities.DataBean item(String id) {
        TwoClassifyEntities.DataBean bean = new TwoClassifyEntities.DataBean();
        bean.setCategoryId(id);
        bean.setCateId("1");
        bean.setCateName("name" + id);
        bean.setBonus("2");
        bean.setCateUnit("公斤");
        return bean;
    }

    @Test
    public void basketRowsBelongToOneUser() {
        dao.add(item("11"), "1.5", "u1", "纸类");
        dao.add(item("12"), "2", "u1", "纸类");
        dao.add(item("11"), "3", "u2", "纸类");

        assertEquals("1.5", dao.selectNumber("11", "u1"));
        // A missing row reads as the string "-1", not null.
        assertEquals("-1", dao.selectNumber("13", "u1"));

        // upData takes the new number first, then goods id and user, so only u1's row changes.
        dao.upData("4", "11", "u1");
        assertEquals("4", dao.selectNumber("11", "u1"));
        assertEquals("3", dao.selectNumber("11", "u2"));

        dao.delete("11", "u1");
        assertEquals("-1", dao.selectNumber("11", "u1"));
        assertEquals("3", dao.selectNumber("11", "u2"));
        // u1 had rows 11 and 12, and one is left after the delete.
        assertEquals(1, dao.selectAll("u1").size());
    }

    @Test
    public void selectAllPutsTheMatchingGoodsFirstThenNewestFirst() {
        dao.add(item("11"), "1", "u1", "纸类");
        dao.add(item("12"), "1", "u1", "纸类");
        dao.add(item("13"), "1", "u1", "纸类");

        // Goods 12 was added second but is lifted to the top, then 13 (the newest) comes before
        // 11.
        List<TwoClassifyEntities.DataBean> rows = dao.selectAll("12", "u1");
        assertEquals("12", rows.get(0).getCategoryId());
        assertEquals("13", rows.get(1).getCategoryId());
        assertEquals("11", rows.get(2).getCategoryId());
        // The category name given to add comes back as the bean's supper name.
        assertEquals("纸类", rows.get(0).getSupperName());
    }
}
