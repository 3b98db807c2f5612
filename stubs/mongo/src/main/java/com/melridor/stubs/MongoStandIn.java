/*
 * Stands in for a MongoDB server, which cannot be had here: starts mongo-java-server's
 * in-memory backend on localhost, port 27017 or the one given as the first argument,
 * and runs until stopped. Its data is lost when it stops.
 */
package com.melridor.stubs;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoStandIn {

	public static void main(String[] args) throws InterruptedException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 27017;
		MongoServer server = new MongoServer(new MemoryBackend());
		server.bind("localhost", port);
		System.out.println("MongoDB stand-in listening on localhost:" + port);
		Thread.currentThread().join();
	}

}
