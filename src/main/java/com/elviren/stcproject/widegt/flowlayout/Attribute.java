package com.elviren.stcproject.widegt.flowlayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tag names of one spec group and the names currently unavailable.
 */
public class Attribute {
    public List<String> aliasName = new ArrayList<>();
    public List<String> FailureAliasName = new ArrayList<>();

    public List<String> getFailureAliasName() {
        return FailureAliasName;
    }
}
