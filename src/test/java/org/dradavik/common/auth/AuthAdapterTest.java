/*
 * Checks AuthAdapter's open-URL test, page permission from the session menu list plus child pages,
 * and redirects. Spring mock requests and responses stand in for a servlet container.
 */
package org.dradavik.common.auth;

import static org.junit.Assert.*;

import com.core136.bean.sys.SysMenu;

import java.util.Arrays;

import javax.servlet.http.HttpSessionEvent;

import org.dradavik.common.SessionMap;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class AuthAdapterTest
{
    private AuthAdapter authAdapter = new AuthAdapter();

    @Test
    public void noCheckUrlAuthPassesListedUriOnly()
    {
        // The response argument is null, so these checks must decide from the request alone.
        assertTrue(authAdapter.noCheckUrlAuth(new MockHttpServletRequest("GET", "/relogin"), null));
        assertFalse(authAdapter.noCheckUrlAuth(new MockHttpServletRequest("GET", "/sys/user"), null));
    }

    @Test
    public void judgeAuthPagePassesMenuUrlsAndChildPages()
    {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/app/menu");
        // No container runs here, so the test fires the listener callback itself to register the
        // mock session.
        new SessionMap().sessionCreated(new HttpSessionEvent(request.getSession()));
        SysMenu sysMenu = new SysMenu();
        sysMenu.setSysMenuUrl("/app/menu");
        request.getSession().setAttribute("SYS_MENU_LIST", Arrays.asList(sysMenu));
        assertTrue(authAdapter.judgeAuthPage(request, null));
        // The same session now asks for a path missing from its menu list.
        request.setRequestURI("/app/child");
        assertFalse(authAdapter.judgeAuthPage(request, null));
        // The static list keeps this entry for later tests in the same JVM.
        ChildPageList.childPageList.add("/app/child");
        assertTrue(authAdapter.judgeAuthPage(request, null));
    }

    @Test
    public void redirectsStayUnderContextPath() throws Exception
    {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setContextPath("/app");
        MockHttpServletResponse noAuth = new MockHttpServletResponse();
        MockHttpServletResponse reLogin = new MockHttpServletResponse();
        MockHttpServletResponse tips = new MockHttpServletResponse();
        authAdapter.redirectNoAuth(request, noAuth);
        authAdapter.redirectReLogin(request, reLogin);
        authAdapter.redirectTips(request, tips);
        // Each target is the context path "/app" plus a fixed suffix, spelled as asserted.
        assertEquals("/app/noauth", noAuth.getRedirectedUrl());
        assertEquals("/app/relogin", reLogin.getRedirectedUrl());
        assertEquals("/app/titps", tips.getRedirectedUrl());
    }
}
