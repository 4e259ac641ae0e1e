/*
 * Holds one shared, mutable, unsynchronized static list of child page paths.
 */
package org.dradavik.common.auth;

import java.util.ArrayList;
import java.util.List;

public class ChildPageList
{
    public static List<String> childPageList = new ArrayList<String>();
}
