#!/usr/bin/env python3
"""Try to bring files back into the build: removes from build/excluded.txt every entry matching one
of the given regexes (or 'all'), then compiles and re-excludes what fails, until clean (fixpoint).
Run in a checkout root (a worktree). Prints how many entries left the list for good.
Usage: shrink.py REGEX [REGEX...]     e.g. shrink.py '^app/core/Foo\\.java$' 'com/velranix/app/data/'"""
import re,subprocess,sys,os
pats=[re.compile(a) for a in sys.argv[1:] if a!='all']
ex=[x for x in open('build/excluded.txt').read().split('\n') if x]
before=set(ex)
keep=[x for x in ex if not ('all' in sys.argv[1:] or any(p.search(x) for p in pats))]
open('build/excluded.txt','w').write('\n'.join(sorted(keep))+'\n')
print('trying',len(before)-len(keep),'files',file=sys.stderr)
subprocess.run([sys.executable,os.path.join(os.path.dirname(os.path.abspath(__file__)),'fixpoint.py')],stdout=subprocess.DEVNULL)
after=set(x for x in open('build/excluded.txt').read().split('\n') if x)
gone=sorted(before-after)
print('now compiling (left the list):',len(gone)); print('\n'.join(gone))
print('still out from those tried:',len((before-set(keep))&after))
