/*
 * Exercises the Worker and Role mappings through four independent operations. get queries with
 * RemotingSample.get and prints the worker, its supervisor and two levels of role. add saves a new
 * worker together with a new role. update edits that worker and its role. delete removes a role by
 * code with a bulk HQL statement. add, update and delete each open and close their own factory,
 * session and transaction. update expects the worker id and role that add writes to exist already.
 * main calls only get.
 */
package com.sample;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.AnnotationConfiguration;

public class SampleMain {

    public void get() {
        try {
            RemotingSample rs = new RemotingSample();
            Worker wb = new Worker();
            wb.setFirstName("Alice");
            wb.setLastName("Smith");
            wb.setAccountId("smithal");
            // All three search fields are set, so the query requires all three to match. When
            // nothing matches, the returned worker is wb itself, and its id prints as null.
            Worker verizon = rs.get(wb);

            System.out.println("------------------------------------------------------------");
            System.out.println("ID: " + verizon.getId());
            System.out.println("Account ID: " + verizon.getAccountId());
            System.out.println("First Name: " + verizon.getFirstName());
            System.out.println("Last Name: " + verizon.getLastName());
            System.out.println("Email: " + verizon.getEmail());
            System.out.println("Rows Per Page: " + verizon.getRowsPerPage());
            System.out.println("Role Code: " + verizon.getRoleCode());

            System.out.println("------------------------------------------------------------");
            if (verizon.getWorker() != null) {
                System.out.println("\t" + "Supervisor ID: " + verizon.getWorker().getId());
                System.out.println("\t" + "Supervisor Account: " + verizon.getWorker().getAccountId());
                System.out.println("\t" + "Supervisor First Name: " + verizon.getWorker().getFirstName());
                System.out.println("\t" + "Supervisor Last Name: " + verizon.getWorker().getLastName());
                System.out.println("\t" + "Supervisor Email: " + verizon.getWorker().getEmail());
                System.out.println("\t" + "Rows Per Page: " + verizon.getWorker().getRowsPerPage());
                System.out.println("\t" + "Supervisor Role Code: " + verizon.getWorker().getRoleCode());
            }

            System.out.println("------------------------------------------------------------");
            // A worker without a role makes getRole() null. The NullPointerException this throws
            // is caught below, and only its message is printed.
            System.out.println("     " + "\trole code: " + verizon.getRole().getCode());
            System.out.println("     " + "\trole desc: " + verizon.getRole().getDescription());
            System.out.println("    " + "\trole reseller code: " + verizon.getRole().getResellerCode());

            System.out.println("------------------------------------------------------------");
            // This needs a parent role two levels up; without one the same catch ends the output
            // here.
            System.out.println("     " + "\t\trole code 1: " + verizon.getRole().getRole().getCode());
            System.out.println("     " + "\t\trole desc 1: " + verizon.getRole().getRole().getDescription());
            System.out.println("    " + "\t\trole reseller code 1: " + verizon.getRole().getRole().getResellerCode());

            System.out.println("------------------------------------------------------------");
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    public void add() {
        Session session = null;
        Transaction tx = null;
        SessionFactory sessionFactory = null;
        try {
            sessionFactory = new AnnotationConfiguration().configure().buildSessionFactory();
            session = sessionFactory.openSession();
            tx = session.beginTransaction();

            Worker verizon = new Worker();

            // The id is set by hand because the @Id on Worker declares no generator.
            verizon.setId(new Long(73284786));
            verizon.setAccountId("john123");
            verizon.setFirstName("john michael");
            verizon.setLastName("doe");
            verizon.setEmail("john.doe@mail.example");
            // This value must equal the Role's code. role_code is written only from roleCode, and
            // the role association is read back through that same column.
            verizon.setRoleCode("sanitadmin");
            verizon.setRowsPerPage(new Long(10));

            Role role = new Role();
            role.setCode("sanitadmin");
            role.setDescription("sandescrription");
            role.setResellerCode("rscrd");

            verizon.setRole(role);

            // CascadeType.ALL on Worker.role makes this save also insert the new Role.
            session.save(verizon);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        } finally {
            if (tx != null) {
                tx.commit();
                session.flush();
            }
            if (session != null) session.close();
            if (sessionFactory != null) sessionFactory.close();
        }
    }

    /**
     * Changes the names and role description of the worker added by add(). Changes are written
     * when the transaction commits, and rolled back when any step fails.
     */
    public void update() {
        Session session = null;
        Transaction tx = null;
        SessionFactory sessionFactory = null;

        try {
            sessionFactory = new AnnotationConfiguration().configure().buildSessionFactory();
            session = sessionFactory.openSession();
            tx = session.beginTransaction();

            // get the Worker
            Worker verizon = (Worker) session.get(Worker.class, new Long(73284786));
            verizon.setFirstName("jane");
            verizon.setLastName("doe");

            // get the Role
            Role role = (Role)session.get(Role.class, verizon.getRoleCode());
            role.setDescription("samplewireless");

            verizon.setRole(role);

            session.update(verizon);
            System.out.println("Update successfully!");
        } catch (Exception e) {
            System.out.println(e.getMessage());
            if (tx != null) tx.rollback();
        } finally {
            // wasRolledBack stops a commit after the catch block has already rolled back.
            if (tx != null && !tx.wasRolledBack()) {
                tx.commit();
                session.flush();
            }
            if (session != null) session.close();
            if (sessionFactory != null) sessionFactory.close();
        }
    }

    public void delete() {
        Session session = null;
        Transaction tx = null;
        SessionFactory sessionFactory = null;

        try {
            sessionFactory = new AnnotationConfiguration().configure().buildSessionFactory();
            session = sessionFactory.openSession();
            tx = session.beginTransaction();

            // A bulk HQL delete runs directly in the database, skips cascades and the session
            // cache, and executeUpdate returns the affected row count.
            String hql = "delete from Role where code = 'sanitadmin'";
            Query query = session.createQuery(hql);
            int row = query.executeUpdate();
            System.out.println("rows deleted are :  " + row);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        } finally {
            if (tx != null) {
                tx.commit();
                session.flush();
            }
            if (session != null) session.close();
            if (sessionFactory != null) sessionFactory.close();
        }
    }

    public static void main(String[] args) {

        SampleMain sammain = new SampleMain();
        sammain.get();
    }
}
