package com.dorvofen.ninetofiveapp.models.ui;

import java.io.Serializable;

/**
 * Base of the people items (employees, departments, roles): each has an id and a name. They are
 * passed between screens in Bundles, hence Serializable.
 */
public abstract class PeopleItemBase implements Serializable {

    public abstract long getId();

    public abstract void setId(long id);

    public abstract String getName();

    public abstract void setName(String name);
}
