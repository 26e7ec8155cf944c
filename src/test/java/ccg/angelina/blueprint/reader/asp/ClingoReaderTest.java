/*
 * Runs the solver through ClingoReader.runSolverOnFile and checks the atoms of the answer it
 * returns, each split into a predicate and string arguments.
 */
package ccg.angelina.blueprint.reader.asp;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClingoReaderTest
{
	@Test
	void satisfiableProgramGivesItsAtoms()
	{
		List<Assertion> atoms = ClingoReader.runSolverOnFile("experiment_csi.ans");
		assertEquals(2, atoms.size());
		for(Assertion a : atoms)
			assertEquals("kills", a.predicate);
		assertEquals(List.of("bomb", "ship", "bomb"), atoms.stream().filter(a -> a.arguments.get(0).equals("bomb")).findFirst().get().arguments);
	}

	@Test
	void atomWithoutArgumentsIsRead(@TempDir Path dir) throws Exception
	{
		// "done" has no arguments and p(1) has the argument string "1"; the atoms come back in the
		// order shown.
		Path program = Files.writeString(dir.resolve("z.lp"), "done. p(1).\n");
		List<Assertion> atoms = ClingoReader.runSolverOnFile(program.toString());
		assertEquals(List.of("done", "p"), atoms.stream().map(a -> a.predicate).toList());
		assertFalse(atoms.get(0).hasArguments());
		assertEquals(List.of("1"), atoms.get(1).arguments);
	}

	@Test
	void unsatisfiableProgramGivesNoAtoms(@TempDir Path dir) throws Exception
	{
		// The constraint rejects the only model, so no answer exists and the list is empty.
		Path program = Files.writeString(dir.resolve("u.lp"), "p(1). :- p(1).\n");
		assertTrue(ClingoReader.runSolverOnFile(program.toString()).isEmpty());
	}
}
