package com.evratix.thinksnsplus.modules.drarolio;

import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.DrarolioClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Base of the course job tests: the server started on the class's data file (written to a temporary folder), stopped
 * after the class, and a new phone registered and logged in for each test.
 */
public abstract class Courses {
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    private static int sPhone = 41;

    /** Starts the server with the data (a JSON object, path to value); the course, common and user clients' List paths answer []. */
    protected static void startServer(String data) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
        ServerApp.startServer(file, DrarolioClient.class, CommonClient.class, UserInfoClient.class);
    }

    @AfterClass
    public static void stopServer() {
        ServerApp.server.stop();
    }

    /** A new phone each test: logIn registers it. */
    @Before
    public void logInANewUser() throws Exception {
        ServerApp.logIn("138000000" + sPhone++);
    }
}
