/*
 * Tests the application's authentication end to end. An in-memory LDAP directory starts first,
 * holding one user in an admin group, and then the shared application starts. The tests check HTTP
 * status codes on health and rest paths, and they also query two security realms directly through
 * values the application keeps in its startup context under string keys.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.wildfly.security.auth.principal.NamePrincipal;
import org.wildfly.security.auth.server.RealmIdentity;
import org.wildfly.security.auth.server.SecurityRealm;
import org.wildfly.security.evidence.PasswordGuessEvidence;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import io.quarkus.arc.Arc;
import io.quarkus.runtime.RuntimeValue;

class SecurityTest {

    private static InMemoryDirectoryServer directory;

    /**
     * Runs once before the tests. The directory is listening before RunningApplication.start is
     * called.
     */
    @BeforeAll
    static void start() throws Exception {
        // The directory the LDAP settings name: localhost:10389, bound as uid=admin,ou=system.
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=org");
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 10389));
        config.addAdditionalBindCredentials("uid=admin,ou=system", "secret");
        directory = new InMemoryDirectoryServer(config);
        // Entries go in parent first: the base entry, then the two organizational units, then the
        // user and the group under them.
        directory.add("dn: dc=example,dc=org", "objectClass: domain", "dc: example");
        directory.add("dn: ou=Users,dc=example,dc=org", "objectClass: organizationalUnit", "ou: Users");
        directory.add("dn: ou=Roles,dc=example,dc=org", "objectClass: organizationalUnit", "ou: Roles");
        directory.add("dn: uid=alice,ou=Users,dc=example,dc=org", "objectClass: inetOrgPerson", "uid: alice", "cn: Alice",
                "sn: Smith", "userPassword: alicePassword");
        // The group's member attribute names alice's DN. The LDAP test expects this membership to
        // show up as "admin" in her groups attribute.
        directory.add("dn: cn=admin,ou=Roles,dc=example,dc=org", "objectClass: groupOfNames", "cn: admin",
                "member: uid=alice,ou=Users,dc=example,dc=org");
        // Opens port 10389. Before this call the directory accepts no connections.
        directory.startListening();
        RunningApplication.start();
    }

    @AfterAll
    static void stop() {
        // true also closes connections that are still open.
        directory.shutDown(true);
    }

    @Test
    void healthRoutesAnswerWithAndWithoutCredentials() throws Exception {
        // The empty route checks the /q/health endpoint itself.
        for (String route : List.of("", "/live", "/ready", "/group", "/well", "/started")) {
            // Each route is called without credentials and with them, and both must give 200.
            // Health routes therefore neither demand credentials nor reject valid ones.
            for (String user : new String[] { null, "admin" }) {
                HttpResponse<String> response = RunningApplication.get("/q/health" + route, user, "admin");
                assertEquals(200, response.statusCode(), route);
                // Matches the exact text with one space after the colon, so it depends on how the
                // JSON is formatted.
                assertTrue(response.body().contains("\"status\": \"UP\""), route);
            }
        }
    }

    @Test
    void restRoutesReachTheRestHandler() throws Exception {
        // 404 rather than 401 or 403 shows that the request passed authentication and the role
        // check and reached the rest handler, which has no resource at these paths.
        assertEquals(404, RunningApplication.get("/rest/", "admin", "admin").statusCode());
        assertEquals(404, RunningApplication.get("/rest/x", "admin", "admin").statusCode());
    }

    @Test
    void missingWrongOrNamelessCredentialsAreChallenged() throws Exception {
        HttpResponse<String> anonymous = RunningApplication.get("/rest/x", null, null);
        assertEquals(401, anonymous.statusCode());
        // orElse("") turns a missing header into a failed assertion instead of a
        // NoSuchElementException.
        assertTrue(anonymous.headers().firstValue("WWW-Authenticate").orElse("").toLowerCase().startsWith("basic"));
        assertEquals(401, RunningApplication.get("/rest/x", "admin", "wrong").statusCode());
        // An empty user name is still sent as a header, and it must be challenged like a wrong
        // password.
        assertEquals(401, RunningApplication.get("/rest/x", "", "admin").statusCode());
    }

    @Test
    void mainPolicyAdmitsOnlyTheAdminRoleOnRestPaths() throws Exception {
        // 403, not 401: the user is known, but it lacks the role that the policy for rest paths
        // requires.
        assertEquals(403, RunningApplication.get("/rest/x", "user", "user").statusCode());
        assertEquals(404, RunningApplication.get("/rest/x", "admin", "admin").statusCode());
        // No permission names this path, so it stays open.
        assertEquals(404, RunningApplication.get("/elsewhere", null, null).statusCode());
    }

    @Test
    void ldapRealmVerifiesDirectoryUsersAndMapsTheirRoles() throws Exception {
        // The realm is fetched by its startup-context key and asked about alice by name, with no
        // HTTP involved.
        RealmIdentity alice = realm("proxykey123").getRealmIdentity(new NamePrincipal("alice"));
        assertTrue(alice.exists());
        assertTrue(alice.verifyEvidence(new PasswordGuessEvidence("alicePassword".toCharArray())));
        assertFalse(alice.verifyEvidence(new PasswordGuessEvidence("wrong".toCharArray())));
        // Shows the group entry in the directory mapped to the role name that the admin policy
        // checks.
        assertTrue(alice.getAuthorizationIdentity().getAttributes().get("groups").contains("admin"));
    }

    @Test
    void jdbcRealmVerifiesTheUsersOfItsTable() throws Exception {
        // try-with-resources closes the statement and the connection before the realm is queried.
        try (Connection connection = Arc.container().instance(DataSource.class).get().getConnection();
                PreparedStatement insert = connection.prepareStatement("INSERT INTO users (username, password, role) VALUES (?, ?, ?)")) {
            insert.setString(1, "carol");
            insert.setString(2, "carolPassword");
            insert.setString(3, "admin");
            insert.executeUpdate();
        }
        // The realm finds carol only through the row inserted above. Her role column, admin, is
        // expected back as a group.
        RealmIdentity carol = realm("proxykey128").getRealmIdentity(new NamePrincipal("carol"));
        assertTrue(carol.verifyEvidence(new PasswordGuessEvidence("carolPassword".toCharArray())));
        assertFalse(carol.verifyEvidence(new PasswordGuessEvidence("wrong".toCharArray())));
        assertTrue(carol.getAuthorizationIdentity().getAttributes().get("groups").contains("admin"));
    }

    @SuppressWarnings("unchecked")
    private static SecurityRealm realm(String key) {
        // The startup context holds a RuntimeValue under the key, and getValue unwraps the realm
        // from it.
        return ((RuntimeValue<SecurityRealm>) ApplicationImpl.STARTUP_CONTEXT.getValue(key)).getValue();
    }
}
