/*
 * Runs each job of the sample program against a live database, then checks what it printed and
 * which rows it left. The printed helper captures console output by swapping System.out around a
 * job. The value helper reads rows back over plain JDBC, so the checks never go through Hibernate.
 * removeWrittenRows clears the rows the jobs write before and after every test. Tests of update or
 * delete call add first, because those jobs act on the worker and role that add inserts.
 */
package com.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.hibernate.cfg.AnnotationConfiguration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Each job against the PostgreSQL database that db/setup.sh makes, then the rules they rest on.
 * Rows the jobs write are removed before and after each test; the sample rows stay.
 */
public class WorkerJobsTest {

    /**
     * Id of the worker that add inserts; the cleanup and several checks look it up by this id.
     */
    private static final long ADDED_ID = 73284786L;

    // --- jobs

    @Test
    public void searchPrintsWorkerSupervisorRoleAndParentRole() {
        // main gets an empty argument array. Passing out as the assertion message shows the whole
        // captured text when a check fails.
        String out = printed(() -> SampleMain.main(new String[0]));
        assertTrue(out, out.contains("Account ID: smithal"));
        assertTrue(out, out.contains("Supervisor Account: jonesbo"));
        assertTrue(out, out.contains("role code: analyst"));
        assertTrue(out, out.contains("role code 1: admin"));
    }

    @Test
    public void addSavesWorkerWithItsNewRole() throws Exception {
        new SampleMain().add();
        assertEquals("john michael", value("select first_name from fraud.worker where id = ?", ADDED_ID));
        assertEquals("sandescrription", value("select description from fraud.role where code = ?", "sanitadmin"));
    }

    @Test
    public void updateRenamesWorkerAndRedescribesRole() throws Exception {
        new SampleMain().add();
        String out = printed(() -> new SampleMain().update());
        assertTrue(out, out.contains("Update successfully!"));
        assertEquals("jane", value("select first_name from fraud.worker where id = ?", ADDED_ID));
        assertEquals("samplewireless", value("select description from fraud.role where code = ?", "sanitadmin"));
    }

    @Test
    public void deleteRemovesRoleAndItsWorkerStillLists() throws Exception {
        new SampleMain().add();
        String out = printed(() -> new SampleMain().delete());
        // A count of one means only the role row went; the loop below checks that the worker with
        // ADDED_ID is still returned by the listing.
        assertTrue(out, out.contains("rows deleted are :  1"));
        assertEquals(null, value("select code from fraud.role where code = ?", "sanitadmin"));
        boolean listed = false;
        for (Object o : new SampleTest().get()) {
            // The |= keeps listed true once any returned element matches; every element must be a
            // Worker or the cast throws.
            listed |= ((Worker) o).getId() == ADDED_ID;
        }
        assertTrue(listed);
    }

    @Test
    public void listPrintsEveryWorker() {
        String out = printed(() -> testMain.main(new String[0]));
        assertTrue(out, out.contains("Alice : Smith : alice.smith@mail.example"));
        assertTrue(out, out.contains("Bob : Jones : bob.jones@mail.example"));
    }

    @Test
    public void getContentSavesContentTypeRow() throws Exception {
        new RemotingSample().getContent("67890");
        // The worker id is bound as the string "67890", both in the job call and in this query.
        assertEquals("v", value("select content_type_code from fraud.worker_content_type where worker_id = ?", "67890"));
    }

    @Test
    public void printitPrintsDoe() {
        assertEquals("doe", printed(() -> new testMain().printit()).trim());
    }

    // --- search rules

    @Test
    public void searchWithNoMatchReturnsTheObjectPassedIn() {
        Worker wb = new Worker();
        wb.setFirstName("Nobody");
        wb.setLastName("Smith");
        wb.setAccountId("smithal");
        // assertSame checks identity: when the first name matches no row, the search returns the
        // very object passed in.
        assertSame(wb, new RemotingSample().get(wb));
    }

    @Test
    public void searchByLastNameAndAccountFindsWorker() {
        Worker wb = new Worker();
        wb.setFirstName("");
        wb.setLastName("Smith");
        wb.setAccountId("smithal");
        // An empty first name is still expected to find the worker with id 2, through last name
        // and account.
        assertEquals(Long.valueOf(2), new RemotingSample().get(wb).getId());
    }

    @Test
    public void searchByFirstNameAndAccountFindsWorker() {
        Worker wb = new Worker();
        wb.setFirstName("Alice");
        wb.setAccountId("smithal");
        // The last name is left unset here, so only first name and account can match.
        assertEquals(Long.valueOf(2), new RemotingSample().get(wb).getId());
    }

    // --- update without the added worker or its role

    @Test
    public void updateWithoutWorkerChangesNothing() throws Exception {
        String out = printed(() -> new SampleMain().update());
        assertFalse(out, out.contains("Update successfully!"));
        // With no added worker, update must still print something other than the success message,
        // and each table keeps just its two sample rows.
        assertFalse(out.trim().isEmpty());
        // A null parameter binds nothing, so queries without a placeholder, such as these counts,
        // work.
        assertEquals("2", value("select count(*) from fraud.worker", null));
        assertEquals("2", value("select count(*) from fraud.role", null));
    }

    @Test
    public void updateAfterRoleDeletedKeepsWorkerNames() throws Exception {
        new SampleMain().add();
        new SampleMain().delete();
        new SampleMain().update();
        // Once delete has removed the role, update must leave the worker's first name as add wrote
        // it.
        assertEquals("john michael", value("select first_name from fraud.worker where id = ?", ADDED_ID));
    }

    // --- connections

    @Test
    public void jobsLeaveNoConnectionOpen() throws Exception {
        // Counts this user's server sessions other than the one running the query. Each value call
        // opens and closes its own connection, so any difference comes from connections the jobs
        // left open.
        String open = "select count(*) from pg_stat_activity where usename = current_user and pid <> pg_backend_pid()";
        String before = value(open, null);
        new SampleMain().add();
        new SampleMain().update();
        new SampleMain().delete();
        new RemotingSample().getContent("67890");
        new RemotingSample().get(new Worker());
        new SampleTest().get();
        assertEquals(before, value(open, null));
    }

    // --- helpers

    @Before
    @After
    public void removeWrittenRows() throws Exception {
        try (Connection c = connect()) {
            update(c, "delete from fraud.worker where id = ?", ADDED_ID);
            update(c, "delete from fraud.role where code = ?", "sanitadmin");
            update(c, "delete from fraud.worker_content_type where worker_id = ?", "67890");
        }
    }

    private static String printed(Runnable job) {
        PrintStream old = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            job.run();
        } finally {
            // The finally restores the original stream even when the job throws, so later output
            // still reaches the console.
            System.setOut(old);
        }
        return buffer.toString();
    }

    /** First column of the first row, or null when there is none. */
    private static String value(String sql, Object parameter) throws Exception {
        // Each call opens its own connection, and try-with-resources closes it.
        try (Connection c = connect(); PreparedStatement ps = c.prepareStatement(sql)) {
            if (parameter != null) {
                ps.setObject(1, parameter);
            }
            try (ResultSet rs = ps.executeQuery()) {
                // getString turns a count into text, which is why the counts are compared with
                // "2".
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    private static void update(Connection c, String sql, Object parameter) throws Exception {
        try (PreparedStatement ps = c.prepareStatement(sql)) {
            // Exactly one parameter is always bound, so every statement passed here needs exactly
            // one placeholder.
            ps.setObject(1, parameter);
            ps.executeUpdate();
        }
    }

    private static Connection connect() throws Exception {
        // configure() reads the default Hibernate configuration resource, so the test connects
        // with the URL and credentials set there.
        AnnotationConfiguration cfg = new AnnotationConfiguration().configure();
        return DriverManager.getConnection(cfg.getProperty("hibernate.connection.url"),
                cfg.getProperty("hibernate.connection.username"), cfg.getProperty("hibernate.connection.password"));
    }
}
