/*
 * Reads the comma-separated noCheckUrl entry of the sysrunconfig bundle once, at class load, into
 * a fixed-size list.
 */
package org.dradavik.common;

import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

public class SysRunConfig
{
    private static List<String> noCheckUrlList = Arrays.asList(ResourceBundle.getBundle("sysrunconfig").getString("noCheckUrl").split(","));

    public static List<String> getNoCheckUrlList()
    {
        return noCheckUrlList;
    }
}
