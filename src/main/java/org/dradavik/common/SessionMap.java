/*
 * Keeps a static map from session id to live HttpSession, filled by the container's created
 * callback and emptied on destruction. Code holding only an id can then find its session; the
 * concurrent map allows parallel callbacks and lookups.
 */
package org.dradavik.common;

import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.annotation.WebListener;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

@WebListener
public class SessionMap implements HttpSessionListener
{
    private static ConcurrentHashMap<String, HttpSession> sessionMap = new ConcurrentHashMap<String, HttpSession>();

    /**
     * Returns null for an id never registered or already destroyed.
     */
    public static HttpSession getSessionBySessionId(String sessionId)
    {
        return sessionMap.get(sessionId);
    }

    public void sessionCreated(HttpSessionEvent event)
    {
        sessionMap.put(event.getSession().getId(), event.getSession());
    }

    public void sessionDestroyed(HttpSessionEvent event)
    {
        sessionMap.remove(event.getSession().getId());
    }
}
