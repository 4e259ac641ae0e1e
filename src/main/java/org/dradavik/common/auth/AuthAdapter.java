/*
 * Decides whether a servlet request may reach its URI and sends denied or expired requests
 * elsewhere. A URI may skip checks entirely if it is in the configured no-check list. Otherwise it
 * passes if it matches a menu URL stored in the session's SYS_MENU_LIST or a registered child
 * page.
 */
package org.dradavik.common.auth;

import com.core136.bean.sys.SysMenu;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.dradavik.common.SessionMap;
import org.dradavik.common.SysRunConfig;

public class AuthAdapter
{
    /*
     * 如果采用自定义的认证体系请在此方法进行修改
     * */
    public boolean noCheckUrlAuth(HttpServletRequest request, HttpServletResponse response)
    {
        // The request URI includes the context path, so list entries must match it exactly as a
        // string.
        String uri = request.getRequestURI();
        List<String> noCheckUrlList = SysRunConfig.getNoCheckUrlList();
        if (noCheckUrlList.contains(uri))
        {
            return true;
        }
        return false;
    }

    public boolean judgeAuthPage(HttpServletRequest request, HttpServletResponse response)
    {
        String uri = request.getRequestURI();
        String sessionId = request.getSession().getId();
        // Menus are read from the session held in SessionMap under this request's session id.
        HttpSession session = SessionMap.getSessionBySessionId(sessionId);
        List<SysMenu> sysMenuList = (List<SysMenu>) session.getAttribute("SYS_MENU_LIST");
        List<String> privList = new ArrayList<String>();
        // Collects every menu URL so the URI can be tested by exact equality.
        for (int i = 0; i < sysMenuList.size(); i++)
        {
            privList.add(sysMenuList.get(i).getSysMenuUrl());
        }
        if (privList.contains(uri))
        {
            return true;
        }
        // Pages that are not menus can still pass through the child page list.
        if (childPageNotCheck(uri))
        {
            return true;
        }
        return false;
    }

    public void redirectNoAuth(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {
        // With context path "/app" this redirects to "/app/noauth".
        response.sendRedirect(request.getContextPath() + "/noauth");
    }

    public void redirectReLogin(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {
        response.sendRedirect(request.getContextPath() + "/relogin");
    }

    public void redirectTips(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {
        response.sendRedirect(request.getContextPath() + "/titps");
    }

    public boolean childPageNotCheck(String uri)
    {
        return ChildPageList.childPageList.contains(uri);
    }
}
