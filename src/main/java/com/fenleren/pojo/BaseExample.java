package com.fenleren.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * The part every Example class shares, in MyBatis Generator's shape: distinct, the order clause put
 * after ORDER BY as it is, and the criteria joined by OR, each a list of conditions joined by AND.
 */
public abstract class BaseExample<C extends BaseExample.BaseCriteria<C>> {
    protected String orderByClause;
    protected boolean distinct;
    protected List<C> oredCriteria = new ArrayList<>();

    public String getOrderByClause() {
        return orderByClause;
    }

    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public boolean isDistinct() {
        return distinct;
    }

    public void setDistinct(boolean distinct) {
        this.distinct = distinct;
    }

    public List<C> getOredCriteria() {
        return oredCriteria;
    }

    /** Only the first criteria created is added to the example; later ones are left out. */
    public C createCriteria() {
        C criteria = newCriteria();
        if (oredCriteria.isEmpty()) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    protected abstract C newCriteria();

    public static class BaseCriteria<C> {
        protected List<Criterion> criteria = new ArrayList<>();

        public List<Criterion> getCriteria() {
            return criteria;
        }

        @SuppressWarnings("unchecked")
        protected C add(String condition, Object value, Object secondValue) {
            if (value == null) {
                throw new RuntimeException("Value for " + condition + " cannot be null");
            }
            criteria.add(new Criterion(condition, value, secondValue));
            return (C) this;
        }

        protected C add(String condition, Object value) {
            return add(condition, value, null);
        }
    }

    /** One condition: a column and operator, with one value, two (between) or a list (in). */
    public static class Criterion {
        private final String condition;
        private final Object value;
        private final Object secondValue;

        Criterion(String condition, Object value, Object secondValue) {
            this.condition = condition;
            this.value = value;
            this.secondValue = secondValue;
        }

        public String getCondition() {
            return condition;
        }

        public Object getValue() {
            return value;
        }

        public Object getSecondValue() {
            return secondValue;
        }
    }
}
