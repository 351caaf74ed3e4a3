/*
 * A bean that Gson fills by field name from the ticket answer; DemoCache saves and reads it whole
 * as JSON.
 */
package com.dratavan.xchat_android_core.auth.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The tickets the backend issues for an access token (/oauth/ticket); requests carry the first.
 */
public class TicketInfo implements Serializable {

    private String issue_type;
    /**
     * Gson leaves this null when the answer has no tickets array, so code that takes the first
     * ticket must check for null and for an empty list.
     */
    private List<Ticket> tickets;

    public String getIssue_type() {
        return issue_type;
    }

    public void setIssue_type(String issue_type) {
        this.issue_type = issue_type;
    }

    public List<Ticket> getTickets() {
        return tickets;
    }

    public void setTickets(List<Ticket> tickets) {
        this.tickets = tickets;
    }

    /**
     * Static, so Gson can create tickets without an outer TicketInfo instance.
     */
    public static class Ticket implements Serializable {
        private String type;
        private String ticket;
        private long expires_in;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public long getExpires_in() {
            return expires_in;
        }

        public void setExpires_in(long expires_in) {
            this.expires_in = expires_in;
        }
    }
}
