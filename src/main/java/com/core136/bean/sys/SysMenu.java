/*
 * Holds one menu URL string that callers set and read back unchanged.
 */
package com.core136.bean.sys;

public class SysMenu
{
    private String sysMenuUrl;

    public String getSysMenuUrl()
    {
        return sysMenuUrl;
    }

    public void setSysMenuUrl(String sysMenuUrl)
    {
        this.sysMenuUrl = sysMenuUrl;
    }
}
